package com.test.tool;

/**
 * Hosts of the deposit page's cocos:// links; TextTagListener.ServerTagConvertAppTag maps a host
 * by its exact name, and NONE stands for any other.
 */
public enum ServerTag {
    NONE,
    callback_recharge,
    c_bc
}
