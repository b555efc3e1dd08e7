/*
 * Reply model whose result is a single string, read through getResult.
 */
package com.farben.entity;

public class LogOut {

    private String result;

    public String getResult() {
        return result;
    }
}
