package com.garneren.business.mine.resp;

import java.util.ArrayList;

/** The data of the address list reply: the addresses. */
public class CSAddressListResp extends ArrayList<AddressResp> {
}
