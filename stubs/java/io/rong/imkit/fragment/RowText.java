/* Stand-in helper for RongCloud IMKit's list rows (io.rong.imkit.fragment): the text shown for a message
   body; not the original library. */
package io.rong.imkit.fragment;

import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

final class RowText {
    private RowText() {
    }

    static String of(MessageContent content) {
        if (content == null) return "";
        if (content instanceof TextMessage) {
            String s = ((TextMessage) content).getContent();
            return s == null ? "" : s;
        }
        return "[" + content.getClass().getSimpleName() + "]";
    }
}
