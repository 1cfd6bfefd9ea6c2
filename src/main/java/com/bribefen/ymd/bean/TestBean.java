/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.bribefen.ymd.bean;

public class TestBean {
}
