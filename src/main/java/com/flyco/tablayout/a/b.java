package com.flyco.tablayout.a;

/**
 * Both methods take a position index as their only argument.
 */
public interface b {
    void hN(int position);

    void hO(int position);
}
