/*
 * Passes the parent a single shared ClickBuilder with all four flags true, along with the value 1.
 */
package com.lorrirex.renaultiov.base;

public abstract class DefaultOnClickListener extends BaseOnclickListener {

    static ClickBuilder builder = new ClickBuilder.Builder().isBindCar(true)
                .isExperice(true)
                .isLogin(true)
                .isVari(true)
                .build();


    public DefaultOnClickListener() {
        super(builder,1);
    }
}
