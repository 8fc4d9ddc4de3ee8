/*
 * Single-method callback that receives an int type code and one object argument.
 */
package com.test.tool.events;

public interface SimpleCallBack {
    void callback(int nType, Object object);
}
