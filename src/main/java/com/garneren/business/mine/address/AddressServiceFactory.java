/*
 * Hands out AddressService instances; every call builds a new AddressServiceImpl with its own
 * subscription set.
 */
package com.garneren.business.mine.address;

public class AddressServiceFactory {

    public static AddressService createService() {
        return new AddressServiceImpl();
    }

    public static AddressService createDefaultService() {
        return createService();
    }
}
