/*
 * Base of a builder family: the a_2 constructor copies a_3's int and float. a_3's setters return
 * d(), which is the concrete builder, so chained calls keep the subclass type.
 */
package com.kofigyan.stateprogressbar.d;

public class a_2 {

    private final int a;
    private final float b;

    protected a_2(a_3<?> builder) {
        a = builder.a;
        b = builder.b;
    }

    // Builder whose setters return the concrete builder type
    public abstract static class a_3<T extends a_3<T>> {
        private int a;
        private float b;

        public T c(int value) {
            a = value;
            return d();
        }

        public T e(float value) {
            b = value;
            return d();
        }

        protected abstract T d();
    }
}
