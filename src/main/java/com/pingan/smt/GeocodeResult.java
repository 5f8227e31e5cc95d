/*
 * Immutable value of three strings set once in the constructor; nothing here rejects null for any
 * of them.
 */
package com.pingan.smt;

/**
 * What NativeClient reads from a reverse geocode: country, city and the address text.
 */
class GeocodeResult {
    final String country;
    final String city;
    final String address;

    GeocodeResult(String country, String city, String address) {
        this.country = country;
        this.city = city;
        this.address = address;
    }
}
