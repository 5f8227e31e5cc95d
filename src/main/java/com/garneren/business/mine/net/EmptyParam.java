package com.garneren.business.mine.net;

/** A request with nothing to say: "{}". */
public class EmptyParam {
}
