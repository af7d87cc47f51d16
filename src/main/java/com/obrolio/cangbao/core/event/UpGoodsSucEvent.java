/*
 * Empty class; an instance conveys nothing beyond its type.
 */
package com.obrolio.cangbao.core.event;

public class UpGoodsSucEvent {
}
