/*
 * Maps an ordered list of locales to a single language code, using one of four tables chosen by an
 * integer mode fixed at construction. mapLocales walks the list in order and tests each locale
 * first against a few language-country pairs, then against its bare language. The first locale
 * that matches either test decides the result, and later locales are never examined. Each table
 * renames some codes, such as legacy "in" and "iw" in mode 0 or "cs" to "cz" in modes 1 and 2, and
 * returns the others unchanged. When no locale matches, including when the list is empty, the
 * result is "en".
 */
package app.language;

import app.core2.ViewUtils;

import app.mapping.MapperBase;

import C6.j;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * Picks the first supported language code from a list of locales, falling back to "en".
 */
public final class LocaleMapper extends MapperBase {
  /**
   * Chooses the table in mapLocales: 0, 1 and 2 each have their own branch, and every other value,
   * including webMapper's 3 and any negative number, uses the default branch.
   */
  public final int mode;
  /**
   * Shared presets, one per table; the class's own state is only the final mode, so these can be
   * reused rather than building new mappers.
   */
  public static final LocaleMapper defaultMapper = new LocaleMapper(0);
  public static final LocaleMapper androidMapper = new LocaleMapper(1);
  public static final LocaleMapper legacyMapper = new LocaleMapper(2);
  public static final LocaleMapper webMapper = new LocaleMapper(3);

  /**
   * No range check is made, so an unknown mode quietly uses the default table instead of failing.
   */
  public LocaleMapper(int i) {
    super();
    this.mode = i;
  }

  /**
   * Precondition: localeList and its elements are non-null, because iterator() and getLanguage()
   * are called on them without checks. The list is only read, never modified.
   */
  @Override
  public final String mapLocales(ArrayList<Locale> localeList) {
    // Every branch repeats the same scan with its own table and returns from inside or right after
    // its loop, so no branch falls into the next.
    switch (mode) {
      case 0:
        Iterator<Locale> it = localeList.iterator();
        while (it.hasNext()) {
          Locale currentLocale = it.next();
            // Region pairs are tested before the bare language, so Locale("pt","BR") returns
            // "pt-br", while Locale("pt","PT") misses every case here and returns "pt" from the
            // language table below.
            String str =
                    ViewUtils.concat3(currentLocale.getLanguage(), "-", currentLocale.getCountry());
          // Matching is case-sensitive against the key as built, with an upper-case country, and
          // each returned code is the same pair in lower case.
          switch (str) {
            case "en-PH":
              return "en-ph"; // English (Philippines)
            case "es-AR":
              return "es-ar"; // Spanish (Argentina)
            case "en-IN":
              return "en-in"; // English (India)
            case "en-PK":
              return "en-pk"; // English (Pakistan)
            case "sr-ME":
              return "sr-me"; // Serbian (Montenegro)
            case "en-NG":
              return "en-ng"; // English (Nigeria)
            case "pt-BR":
              return "pt-br"; // Portuguese (Brazil)
            case "es-MX":
              return "es-mx"; // Spanish (Mexico)
            case "ru-UA":
              return "ru-ua"; // Russian (Ukraine)
            case "zh-HK":
              return "zh-hk"; // Chinese (Hong Kong)
            case "zh-TW":
              return "zh-tw"; // Chinese (Taiwan)
            case "ur-IN":
              return "ur-in"; // Urdu (India)
            case "ur-PK":
              return "ur-pk"; // Urdu (Pakistan)
          }
          String language = currentLocale.getLanguage();
          if (language != null) {
            switch (language) {
              // Older Java locales report Indonesian as "in" and Hebrew as "iw", and these two are
              // rewritten to the current codes. "id" and "he" reach the pass-through group below
              // and come back as given.
              case "in":
                return "id"; // Indonesian
              case "iw":
                return "he"; // Hebrew
              case "ar":
              case "az":
              case "bg":
              case "bn":
              case "bs":
              case "ca":
              case "cs":
              case "da":
              case "de":
              case "el":
              case "en":
              case "es":
              case "et":
              case "fa":
              case "fi":
              case "fr":
              case "gu":
              case "he":
              case "hi":
              case "hr":
              case "hu":
              case "id":
              case "is":
              case "it":
              case "ja":
              case "kk":
              case "kn":
              case "ko":
              case "lt":
              case "lv":
              case "mk":
              case "mr":
              case "ms":
              case "nb":
              case "nl":
              case "pa":
              case "pl":
              case "pt":
              case "ro":
              case "ru":
              case "sk":
              case "sl":
              case "sr":
              case "sv":
              case "sw":
              case "ta":
              case "te":
              case "th":
              case "tl":
              case "tr":
              case "uk":
              case "ur":
              case "uz":
              case "vi":
              case "zh":
              // The three-letter "fil" is accepted alongside "tl", and each is returned unchanged.
              case "fil":
                return language;
            }
          }
        }
        // Reached when the list is empty or no locale hit a region pair or a listed language. For
        // example, [xx-XX, fr-FR] skips the first locale and returns "fr", but [xx-XX] alone
        // returns "en".
        return "en";
      case 1:
        Iterator<Locale> it2 = localeList.iterator();
        while (it2.hasNext()) {
          Locale currentLocale = it2.next();
            String concat3 =
                    ViewUtils.concat3(currentLocale.getLanguage(), "-", currentLocale.getCountry());
          // Each hash comparison only narrows the choice. A key returns a code only after equals
          // confirms the exact string, so a hash collision cannot produce a false match.
          int hashCode = concat3.hashCode();
          if (hashCode != 106935481) {
            // Hong Kong and Taiwan Chinese both collapse to the same "zh_tw"; codes in this table
            // use an underscore instead of a hyphen.
            if (hashCode == 115813378 ? concat3.equals("zh-HK") : hashCode == 115813762 && concat3.equals("zh-TW")) {
              return "zh_tw"; // Chinese (Taiwan)
            }
          } else if (concat3.equals("pt-BR")) {
            return "pt_br"; // Portuguese (Brazil)
          }
          String language = currentLocale.getLanguage();
          if (language != null) {
            // Reached only when no region pair matched, so bare zh, including zh-CN, becomes
            // "zh_cn", sq becomes "al", cs "cz", ko "kr" and lv "la". Every other case returns its
            // own input, so a code comes back only when the locale reports exactly that string.
            switch (language) {
              case "zh":
                return "zh_cn"; // Chinese (China Mainland)
              case "af":
                return "af"; // Afrikaans
              case "sq":
                return "al"; // Albanian
              case "ar":
                return "ar"; // Arabic
              case "az":
                return "az"; // Azerbaijani
              case "bg":
                return "bg"; // Bulgarian
              case "ca":
                return "ca"; // Catalan
              case "cs":
                return "cz"; // Czech
              case "de":
                return "de"; // German
              case "da":
                return "da"; // Danish
              case "el":
                return "el"; // Greek
              case "en":
                return "en"; // English
              case "es":
                return "es"; // Spanish
              case "eu":
                return "eu"; // Basque
              case "fa":
                return "fa"; // Persian
              case "fi":
                return "fi"; // Finnish
              case "fr":
                return "fr"; // French
              case "gl":
                return "gl"; // Galician
              case "he":
                return "he"; // Hebrew
              case "hi":
                return "hi"; // Hindi
              case "hr":
                return "hr"; // Croatian
              case "hu":
                return "hu"; // Hungarian
              case "id":
                return "id"; // Indonesian
              case "it":
                return "it"; // Italian
              case "ja":
                return "ja"; // Japanese
              case "ko":
                return "kr"; // Korean
              case "lv":
                return "la"; // Latvian
              case "lt":
                return "lt"; // Lithuanian
              case "mk":
                return "mk"; // Macedonian
              case "nl":
                return "nl"; // Dutch
              case "no":
                return "no"; // Norwegian
              case "pl":
                return "pl"; // Polish
              case "pt":
                return "pt"; // Portuguese
              case "ro":
                return "ro"; // Romanian
              case "ru":
                return "ru"; // Russian
              case "sl":
                return "sl"; // Slovene
              case "sk":
                return "sk"; // Slovak
              case "sp":
                return "sp";
              case "sr":
                return "sr"; // Serbian
              case "sv":
                return "sv"; // Swedish
              case "se":
                return "se";
              case "tr":
                return "tr"; // Turkish
              case "th":
                return "th"; // Thai
              case "ua":
                return "ua";
              case "uk":
                return "uk"; // Ukrainian
              case "vi":
                return "vi"; // Vietnamese
              case "zu":
                return "zu"; // Zulu
            }
          }
        }
        // Same fallback as mode 0. A locale whose language has no case here, such as "nb", does
        // not stop the scan; the loop moves on to the next locale and ends at "en" if none match.
        return "en";
      // Renames "cs" to "cz", "he" to "iw" and "no" to "nb", and returns every other listed
      // language exactly as reported.
      case 2:
        Iterator<Locale> it3 = localeList.iterator();
        while (it3.hasNext()) {
          Locale currentLocale = it3.next();
            String concat32 =
                    ViewUtils.concat3(currentLocale.getLanguage(), "-", currentLocale.getCountry());
          // When j.a reports true for either region key, the method returns at once and the
          // language table below is skipped for this locale.
          if (j.a(concat32, "zh-HK") || j.a(concat32, "zh-TW")) {
            return "zh_tw"; // Chinese (Taiwan)
          }
          String language = currentLocale.getLanguage();
          if (language != null) {
            // Switching on the hash and then calling equals in each case keeps the match exact. A
            // hash with no case, or a case whose equals fails, leaves this locale unmatched, and
            // the loop moves on.
            switch (language.hashCode()) {
              case 3121:
                if (language.equals("ar")) {
                  return language; // Arabic
                }
                // continue targets the enclosing while loop, not the switch, so a failed equals
                // goes straight to the next locale. Nothing follows the switch, so this has the
                // same effect as falling out of it.
                continue;
              case 3129:
                if (language.equals("az")) {
                  return language; // Azerbaijani
                }
                continue;
              case 3139:
                if (language.equals("be")) {
                  return language; // Belarusian
                }
                continue;
              case 3141:
                if (language.equals("bg")) {
                  return language; // Bulgarian
                }
                continue;
              case 3153:
                if (language.equals("bs")) {
                  return language; // Bosnian
                }
                continue;
              case 3166:
                if (language.equals("ca")) {
                  return language; // Catalan
                }
                continue;
              case 3184:
                if (language.equals("cs")) {
                  return "cz"; // Czech
                }
                continue;
              case 3201:
                if (language.equals("de")) {
                  return language; // German
                }
                continue;
              case 3197:
                if (language.equals("da")) {
                  return language; // Danish
                }
                continue;
              case 3239:
                if (language.equals("el")) {
                  return language; // Greek
                }
                continue;
              case 3241:
                if (language.equals("en")) {
                  return language; // English
                }
                continue;
              case 3247:
                if (language.equals("et")) {
                  return language; // Estonian
                }
                continue;
              case 3246:
                if (language.equals("es")) {
                  return language; // Spanish
                }
                continue;
              case 3267:
                if (language.equals("fi")) {
                  return language; // Finnish
                }
                continue;
              case 3276:
                if (language.equals("fr")) {
                  return language; // French
                }
                continue;
              case 3338:
                if (language.equals("hr")) {
                  return language; // Croatian
                }
                continue;
              case 3325:
                if (language.equals("he")) {
                  // The current "he" is turned into the legacy "iw", the reverse of mode 0.
                  // Because "iw" is also returned unchanged below, both spellings yield "iw".
                  return "iw"; // Hebrew
                }
                continue;
              case 3341:
                if (language.equals("hu")) {
                  return language; // Hungarian
                }
                continue;
              case 3374:
                if (language.equals("iw")) {
                  return language; // Hebrew
                }
                continue;
              case 3370:
                if (language.equals("is")) {
                  return language; // Icelandic
                }
                continue;
              case 3371:
                if (language.equals("it")) {
                  return language; // Italian
                }
                continue;
              case 3355:
                if (language.equals("id")) {
                  return language; // Indonesian
                }
                continue;
              case 3383:
                if (language.equals("ja")) {
                  return language; // Japanese
                }
                continue;
              case 3428:
                if (language.equals("ko")) {
                  return language; // Korean
                }
                continue;
              case 3436:
                if (language.equals("kw")) {
                  return language; // Cornish
                }
                continue;
              case 3464:
                if (language.equals("lt")) {
                  return language; // Lithuanian
                }
                continue;
              case 3518:
                if (language.equals("nl")) {
                  return language; // Dutch
                }
                continue;
              case 3521:
                if (language.equals("no")) {
                  // "no" becomes "nb", while "nb" itself has no case in this table and leaves the
                  // locale unmatched.
                  return "nb"; // Norwegian Bokmal
                }
                continue;
              case 3580:
                if (language.equals("pl")) {
                  return language; // Polish
                }
                continue;
              case 3651:
                if (language.equals("ru")) {
                  return language; // Russian
                }
                continue;
              case 3673:
                if (language.equals("sl")) {
                  return language; // Slovene
                }
                continue;
              case 3672:
                if (language.equals("sk")) {
                  return language; // Slovak
                }
                continue;
              case 3588:
                if (language.equals("pt")) {
                  return language; // Portuguese
                }
                continue;
              case 3679:
                if (language.equals("sr")) {
                  return language; // Serbian
                }
                continue;
              case 3683:
                if (language.equals("sv")) {
                  return language; // Swedish
                }
                continue;
              case 3645:
                if (language.equals("ro")) {
                  return language; // Romanian
                }
                continue;
              case 3710:
                if (language.equals("tr")) {
                  return language; // Turkish
                }
                continue;
              case 3734:
                if (language.equals("uk")) {
                  return language; // Ukrainian
                }
                continue;
              case 3886:
                // Chinese locales that did not return "zh_tw" above end up here as plain "zh",
                // unlike mode 1, which gives "zh_cn".
                if (language.equals("zh")) {
                  return language; // Chinese
                }
                continue;
            }
          }
        }
        // Fallback for mode 2: the result is "en" for an empty list or when no locale matched.
        return "en";
      default:
        // Used for mode 3 and any mode outside 0 to 2. It repeats mode 2's region rule, then
        // accepts a fixed set of languages unchanged.
        Iterator<Locale> it4 = localeList.iterator();
        while (it4.hasNext()) {
          Locale currentLocale = it4.next();
            String concat33 =
                    ViewUtils.concat3(currentLocale.getLanguage(), "-", currentLocale.getCountry());
          if (j.a(concat33, "zh-HK") || j.a(concat33, "zh-TW")) {
            return "zh_tw"; // Chinese (Taiwan)
          }
          String language = currentLocale.getLanguage();
          if (language != null) {
            switch (language) {
              case "zh":
                // "zh" has its own case but returns the same unchanged value as the group below. A
                // locale for which j.a reported true has already returned "zh_tw", so any other
                // Chinese locale gets plain "zh".
                return language;
              case "ar":
              case "bg":
              case "bn":
              case "cs":
              case "da":
              case "de":
              case "el":
              case "en":
              case "es":
              case "fi":
              case "fr":
              case "hi":
              case "hu":
              case "it":
              case "ja":
              case "jv":
              case "ko":
              case "mr":
              case "nl":
              case "pa":
              case "pl":
              case "pt":
              case "ro":
              case "ru":
              case "si":
              case "sk":
              case "sr":
              case "sv":
              case "ta":
              case "te":
              case "tr":
              case "uk":
              case "vi":
              case "zu":
                return language;
            }
          }
        }
        // This table includes "jv" and "si" but not, for example, "id" or "he", so locales with
        // those languages pass on to the next one and can end at this "en".
        return "en";
    }
  }
}
