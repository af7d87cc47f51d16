/* Stand-in for RongCloud's TextMessage (io.rong.message): a plain text message body; not the original
   library. */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/**
 * No extra field or encoding here, unlike RongCloud's TextMessage.
 */
public class TextMessage extends MessageContent {
    private String content;

    public TextMessage() {
    }

    public static TextMessage obtain(String text) {
        TextMessage m = new TextMessage();
        m.content = text;
        return m;
    }

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
