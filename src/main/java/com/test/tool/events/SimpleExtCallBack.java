/*
 * Single-method callback that receives an int type code and three object arguments.
 */
package com.test.tool.events;

public interface SimpleExtCallBack {
    void callback(int nType, Object object, Object object1, Object object2);
}
