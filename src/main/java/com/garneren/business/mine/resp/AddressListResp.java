/*
 * Addresses under a list field; MyAddressActivity shows a null list as empty.
 */
package com.garneren.business.mine.resp;

import java.util.List;

public class AddressListResp {
    public List<AddressResp> list;
}
