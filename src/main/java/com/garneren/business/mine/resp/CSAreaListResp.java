package com.garneren.business.mine.resp;

import com.garneren.business.mine.params.OrgArea;

import java.util.ArrayList;

/** The data of the area list reply: the areas. */
public class CSAreaListResp extends ArrayList<OrgArea> {
}
