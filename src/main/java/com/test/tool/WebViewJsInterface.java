package com.test.tool;

/**
 * Type of Widget_User_Deposit's JavaScript bridge field, which nothing sets.
 */
public class WebViewJsInterface {
}
