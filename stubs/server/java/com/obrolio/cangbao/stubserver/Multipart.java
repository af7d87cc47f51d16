/* Stand-in for the Qiniu upload host (form upload), used only by tests and local runs; not the real
 * service: reads the fields of a multipart/form-data body. */
package com.obrolio.cangbao.stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** Text parts go to fields; a file part's value in fields is its byte count, its file name goes to fileNames. */
    static void parse(byte[] body, String contentType, Map<String, List<String>> fields, Map<String, String> fileNames) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return;
        String boundary = contentType.substring(b + 9).trim();
        if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
        // ISO-8859-1 maps bytes 1:1, so offsets stay byte offsets
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = text.indexOf(delimiter);
        while (pos >= 0) {
            int start = pos + delimiter.length();
            if (text.startsWith("--", start)) break;
            int next = text.indexOf(delimiter, start);
            if (next < 0) break;
            String part = text.substring(start, next);
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd >= 0) {
                String headers = part.substring(0, headerEnd);
                String content = part.substring(headerEnd + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher n = NAME.matcher(headers);
                if (n.find()) {
                    String name = n.group(1);
                    Matcher f = FILENAME.matcher(headers);
                    String value;
                    if (f.find()) {
                        fileNames.put(name, f.group(1));
                        value = String.valueOf(content.length());
                    } else {
                        value = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    }
                    List<String> values = fields.get(name);
                    if (values == null) {
                        values = new ArrayList<>();
                        fields.put(name, values);
                    }
                    values.add(value);
                }
            }
            pos = next;
        }
    }

    private Multipart() {
    }
}
