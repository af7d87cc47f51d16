/*
 * Keeps a fixed JSON array as a compile-time constant in the companion object. Callers read
 * ConstantsJson.JSON_HOME_CLASS without creating an instance and must parse it themselves.
 */
package com.obrolio.cangbao.component.constant

class ConstantsJson {
  companion object {
    /**
     * This holds four objects with id 0 to 3. Each has image 1, a flag of oldgoods, soon, crafts
     * or zero, and two title strings. The literal pieces join at compile time, which const val
     * allows.
     */
    const val JSON_HOME_CLASS = "[\n" +
      "      {\n" +
      "        \"id\": 0,\n" +
      "        \"image\": 1,\n" +
      "\"flag\":\"oldgoods\",\n" +
      "        \"title1\":\"老货入口\",\n" +
      "        \"title2\": \"精品老货\"\n" +
      "      },\n" +
      "      {\n" +
      "        \"id\": 1,\n" +
      "        \"image\": 1,\n" +
      "\"flag\":\"soon\",\n" +
      "        \"title1\":\"即将结束\",\n" +
      "        \"title2\": \"极速捡漏\"\n" +
      "      },\n" +
      "      {\n" +
      "        \"id\": 2,\n" +
      "        \"image\": 1,\n" +
      "\"flag\":\"crafts\",\n" +
      "        \"title1\":\"工艺品/珠宝\",\n" +
      "        \"title2\": \"精致有趣\"\n" +
      "      },\n" +
      "      {\n" +
      "        \"id\": 3,\n" +
      "        \"image\": 1,\n" +
      "\"flag\":\"zero\",\n" +
      "        \"title1\":\"0元起\",\n" +
      "        \"title2\": \"好物0元拍\"\n" +
      "      }\n" +
      "    ]"
  }
}
