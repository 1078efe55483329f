/*
 * Fixed table of 29 selectable languages, one row per language, giving the name each language uses
 * for itself and the codes that identify it.
 */
package app.login;

public abstract class LanguageTable {

    /**
     * Each row is display name, language code, then a third entry. zh is the only language code
     * used twice, so the third entry, cn or tw, is what tells simplified and traditional Chinese
     * apart. Only those two rows fill it.
     */
    public static final String[][] languages = {
            {"Azərbaycan", "az", ""},                // 阿塞拜疆语
            {"Bahasa Indonesia", "in", ""},     // 印尼语
            {"Bahasa Melayu", "ms", ""},        // 马来语
            {"Čeština", "cs", ""},              // 捷克语
            {"Deutsch", "de", ""},              // 德语
            {"English", "en", ""},              // 英语
            {"Español", "es", ""},              // 西班牙语
            {"Filipino", "fil", ""},            // 菲律宾语
            {"Français", "fr", ""},             // 法语
            {"Italiano", "it", ""},             // 意大利语
            {"Magyar", "hu", ""},               // 匈牙利语
            {"Nederlands", "nl", ""},           // 荷兰语
            {"Polski", "pl", ""},               // 波兰语
            {"Português", "pt", ""},            // 葡萄牙语
            {"Română", "ro", ""},               // 罗马尼亚语
            {"Tiếng Việt", "vi", ""},           // 越南语
            {"Türkçe", "tr", ""},               // 土耳其语
            {"Ελληνικά", "el", ""},              // 希腊语
            {"ру́сский", "ru", ""},               // 俄语
            {"українська", "uk", ""},            // 乌克兰语
            {"فارسی", "fa", ""},                  // 波斯语
            {"हिन्दी", "hi", ""},                 // 印地语
            {"ภาษาไทย", "th", ""},                // 泰语
            {"বাংলা", "bn", ""},                  // 孟加拉语
            {"العربية", "ar", ""},                // 阿拉伯语
            {"한국어", "ko", ""},                 // 韩语
            {"日本語", "ja", ""},                 // 日语
            {"简体中文", "zh", "cn"},    // 中文简体
            {"繁體中文", "zh", "tw"}     // 中文繁體
    };
}
