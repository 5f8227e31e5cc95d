package com.solrino.ningxiangconnect.base;

/**
 * 类功能：BaseHolder的基类
 */
public abstract class BaseHolder<T> {

    /**
     * Holders are created through CommonAdapter.getHolder with no arguments; their views are bound
     * afterwards by ButterKnife.
     */
    public BaseHolder() {

    }

    /**
     * 给holder绑定数据
     *
     * @param position 当前holder位置
     * @param data     对应的数据
     */
    public abstract void setData(int position, T data);

}
