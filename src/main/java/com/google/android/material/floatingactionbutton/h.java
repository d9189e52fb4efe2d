/*
 * Declares two abstract methods: a void method a and a boolean method b.
 */
package com.google.android.material.floatingactionbutton;

public interface h {

    void a();

    boolean b();
}
