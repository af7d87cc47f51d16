/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.obrolio.cangbao.core.bean.qinu;

public class ProductBean {
}
