/* Stand-in for RongCloud IMLib's MessageContent (io.rong.imlib.model): base of every message body;
   not the original library. */
package io.rong.imlib.model;

/**
 * Empty here, unlike RongCloud's, which declares encode() for every message body.
 */
public abstract class MessageContent {
}
