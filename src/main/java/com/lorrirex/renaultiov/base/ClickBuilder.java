/*
 * Holds four flags copied from a Builder, whose setters each return the same builder so that calls
 * can be chained before build(). Any flag that is never set stays false, because Java defaults the
 * fields. The fields are package-private, so only classes in this package can read them.
 */
package com.lorrirex.renaultiov.base;

public class ClickBuilder {
    boolean isLogin;
    boolean isExperice;
    boolean isBindCar;
    boolean isVari;

    /**
     * Takes the builder's values at build time; changing the builder afterwards does not affect
     * this object.
     */
    private ClickBuilder(Builder builder) {
        isLogin = builder.isLogin;
        isExperice = builder.isExperice;
        isBindCar = builder.isBindCar;
        isVari = builder.isVari;
    }

    public static final class Builder {
        private boolean isLogin;
        private boolean isExperice;
        private boolean isBindCar;
        private boolean isVari;

        public Builder() {
        }

        public Builder isLogin(boolean val) {
            isLogin = val;
            return this;
        }

        public Builder isExperice(boolean val) {
            isExperice = val;
            return this;
        }

        public Builder isBindCar(boolean val) {
            isBindCar = val;
            return this;
        }

        public Builder isVari(boolean val) {
            isVari = val;
            return this;
        }

        public ClickBuilder build() {
            return new ClickBuilder(this);
        }
    }
}
