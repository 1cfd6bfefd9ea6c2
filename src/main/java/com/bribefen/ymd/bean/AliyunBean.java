/*
 * Serializable class with no fields or methods.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class AliyunBean implements Serializable {
}
