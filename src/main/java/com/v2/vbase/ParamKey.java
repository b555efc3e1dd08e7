package com.v2.vbase;

/**
 * Marks the pages and fragments that send requests with the common parameters.
 */
public interface ParamKey {
}
