/*
 * Holds the relative endpoint paths that Retrofit resolves against the client's base URL for the
 * address and real-name requests.
 */
package com.garneren.business.mine.address;

public class AddressUrls {

    public static final String UPDATE_ADDRESS_URL = "nantongsmt/userAddress/updateUserAddress.do";
    public static final String DELETE_ADDRESS_URL = "nantongsmt/userAddress/deleteUserAddress.do";
    public static final String SET_DEFAULT_ADDRESS_URL = "nantongsmt/userAddress/setToDefaultAddress.do";
    public static final String QUERY_REAL_NAME_TYPE_URL = "nantongsmt/user/realNameAuth/queryRealNameType.do";
    /**
     * Besides naming an endpoint, this path is the CacheStore key for the cached area list.
     * Changing it makes previously cached data unreachable.
     */
    public static final String ORG_AREA_LIST_URL = "nantongsmt/orgArea/getOrgAreaList.do";
    public static final String ADD_ADDRESS_URL = "nantongsmt/userAddress/addNewUserAddress.do";
    public static final String GET_ADDRESS_LIST_URL = "nantongsmt/userAddress/getUserAddrByUserId.do";

}
