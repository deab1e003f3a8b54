/*
 * Collects ad filter criteria through calls to callFunction that are picked by a string name, and
 * turns them into a JSONObject on request. The criteria are names, categories, tags, keywords,
 * excluded names, excluded tags, excluded keywords and a creative type. Each add call appends
 * either one string or a list of strings to one of the seven lists. Null, empty and
 * already-present values are skipped, so each list stays free of duplicates and keeps
 * first-insertion order. The add and set calls change instance state and return null. Only the
 * serializing action returns a value, built from whatever state the earlier calls left.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdFilter extends BridgeBase implements FunctionCaller {
   /**
    * decodeString reads decodeKey and encodedChars, and initStrings sets both from the static
    * block before any string is decoded.
    */
   private static long decodeKey;
   private static char[] encodedChars;
   /**
    * Tag handed to LogUtils.LogError when building the JSON fails; it is decoded once, at class
    * load.
    */
   private static String sLogTag;
   /**
    * These lists start empty and only grow, since no call here removes an entry.
    */
   private List<String> names = new ArrayList();
   private List<String> categories = new ArrayList();
   private List<String> tags = new ArrayList();
   private List<String> keywords = new ArrayList();
   private List<String> excludedNames = new ArrayList();
   private List<String> excludedTags = new ArrayList();
   private List<String> excludedKeywords = new ArrayList();
   /**
    * Stays null until a non-null type is passed in, and a null argument never clears a type set
    * earlier.
    */
   private Advertising.CreativeType creativeType;

   static {
      // Must run before the decodeString call below, because that call reads the table and key
      // this method assigns.
      initStrings();
      sLogTag = decodeString(27, '\u30e6', 253).intern();
   }

   // Adds every non-empty value of source that target does not hold yet.
   private static void addUnique(List<String> source, List<String> target) {
      if(source != null) {
         for(Iterator<String> iterator = source.iterator(); iterator.hasNext(); ) {
            String keyword = iterator.next();
            // target.contains is checked after each add, so a value repeated within source is
            // added once. For example, source ["a", "", "a", "b"] merged into ["b"] gives ["b",
            // "a"].
            if(target != null && !TextUtils.isEmpty(keyword) && !target.contains(keyword)) {
               target.add(keyword);
            }
         }
      }
   }

   /**
    * Writes each key only when its list is non-empty or when creativeType is set, so a filter no
    * call has touched yields an empty object.
    */
   private JSONObject toJson() {
      JSONObject data = new JSONObject();

      try {
         if(this.creativeType != null) {
            data.put(JsonKeys.CREATIVE_TYPE, this.creativeType.getValue());
         }

         if(this.names.size() > 0) {
            data.put(JsonKeys.NAMES, new JSONArray(this.names));
         }

         if(this.categories.size() > 0) {
            // For categories and tags, the first entry also goes out under the single-value key,
            // and the full array is added only for two or more entries. Tags ["x"] give just TAG
            // "x", while ["x", "y"] give TAG "x" plus TAGS ["x", "y"].
            data.put(JsonKeys.CATEGORY, this.categories.get(0));
            if(this.categories.size() > 1) {
               data.put(JsonKeys.CATEGORIES, new JSONArray(this.categories));
            }
         }

         if(this.tags.size() > 0) {
            data.put(JsonKeys.TAG, this.tags.get(0));
            if(this.tags.size() > 1) {
               data.put(JsonKeys.TAGS, new JSONArray(this.tags));
            }
         }

         if(this.keywords.size() > 0) {
            data.put(JsonKeys.KEYWORDS, new JSONArray(this.keywords));
         }

         if(this.excludedNames.size() > 0) {
            data.put(JsonKeys.EXCLUDED_NAMES, new JSONArray(this.excludedNames));
         }

         if(this.excludedTags.size() > 0) {
            data.put(JsonKeys.EXCLUDED_TAGS, new JSONArray(this.excludedTags));
         }

         if(this.excludedKeywords.size() > 0) {
            data.put(JsonKeys.EXCLUDED_KEYWORDS, new JSONArray(this.excludedKeywords));
         }
      } catch (JSONException e) {
         // If a put fails, the error is logged and the object is still returned, holding the keys
         // written before the failure.
         LogUtils.LogError(sLogTag, decodeString(32, '\0', 0).intern(), e);
      }

      return data;
   }

   @Override
   public final Object callFunction(String name, List<Object> args, CallContext callContext, Arguments scope) {
      String nameAd;
      String tag;
      List otherFilter;
      Object result;
      handled: {
         String functionName = name;
         byte action = -1;
         // The hashCode switch narrows the name to one candidate and the equals check confirms it.
         // A different name with a colliding hash therefore leaves action at -1 and reaches the
         // default branch.
         switch(functionName.hashCode()) {
         case -1836320845:
            if(functionName.equals(decodeString(12, '\0', 32).intern())) {
               action = 0;
            }
            break;
         case -1833890347:
            if(functionName.equals(decodeString(11, '\0', 110).intern())) {
               action = 6;
            }
            break;
         case -1790951405:
            if(functionName.equals(decodeString(15, '\ufdae', 121).intern())) {
               action = 7;
            }
            break;
         case -1655555110:
            if(functionName.equals(decodeString(11, '\ucd4c', 84).intern())) {
               action = 4;
            }
            break;
         case -1255404982:
            if(functionName.equals(decodeString(14, '\0', 70).intern())) {
               action = 3;
            }
            break;
         case -1071125348:
            if(functionName.equals(decodeString(22, '\0', 154).intern())) {
               action = 9;
            }
            break;
         case -829387892:
            if(functionName.equals(decodeString(10, '\0', 60).intern())) {
               action = 2;
            }
            break;
         case -747967915:
            if(functionName.equals(decodeString(10, '\0', 176).intern())) {
               action = 10;
            }
            break;
         case -270474344:
            if(functionName.equals(decodeString(15, '\0', 95).intern())) {
               action = 5;
            }
            break;
         case -189277037:
            if(functionName.equals(decodeString(14, '\0', 186).intern())) {
               action = 11;
            }
            break;
         case -138999055:
            if(functionName.equals(decodeString(16, '\0', 44).intern())) {
               action = 1;
            }
            break;
         case 20418827:
            if(functionName.equals(decodeString(15, '\u6a4b', 226).intern())) {
               action = 14;
            }
            break;
         case 177098421:
            if(functionName.equals(decodeString(11, '\0', 200).intern())) {
               action = 12;
            }
            break;
         case 1758597363:
            if(functionName.equals(decodeString(15, '\u8e44', 211).intern())) {
               action = 13;
            }
            break;
         case 1947965186:
            if(functionName.equals(decodeString(12, '\0', 241).intern())) {
               action = 15;
            }
            break;
         case 2104387294:
            if(functionName.equals(decodeString(18, '\0', 136).intern())) {
               action = 8;
            }
         }

         switch(action) {
         case 0:
            nameAd = this.getArg(args, 0, String.class);
            otherFilter = this.names;
            // The single-value cases repeat the addUnique guard inline: null or empty strings are
            // dropped, and a value already in the list is not added again.
            if(otherFilter != null && !TextUtils.isEmpty(nameAd) && !otherFilter.contains(nameAd)) {
               otherFilter.add(nameAd);
            }
            break handled;
         case 1:
            otherFilter = this.getArg(args, 0, List.class);
            // The list-taking cases hand the argument to addUnique, which does nothing for a null
            // list.
            addUnique(otherFilter, this.names);
            break handled;
         case 2:
            nameAd = this.getArg(args, 0, String.class);
            otherFilter = this.categories;
            if(otherFilter != null && !TextUtils.isEmpty(nameAd) && !otherFilter.contains(nameAd)) {
               otherFilter.add(nameAd);
            }
            break handled;
         case 3:
            otherFilter = this.getArg(args, 0, List.class);
            addUnique(otherFilter, this.categories);
            break handled;
         case 4:
            nameAd = this.getArg(args, 0, String.class);
            otherFilter = this.tags;
            if(otherFilter != null && !TextUtils.isEmpty(nameAd) && !otherFilter.contains(nameAd)) {
               otherFilter.add(nameAd);
            }
            break handled;
         case 5:
            otherFilter = this.getArg(args, 0, List.class);
            addUnique(otherFilter, this.tags);
            break handled;
         case 6:
            nameAd = this.getArg(args, 0, String.class);
            otherFilter = this.keywords;
            if(otherFilter != null && !TextUtils.isEmpty(nameAd) && !otherFilter.contains(nameAd)) {
               otherFilter.add(nameAd);
            }
            break handled;
         case 7:
            otherFilter = this.getArg(args, 0, List.class);
            addUnique(otherFilter, this.keywords);
            break handled;
         case 8:
            tag = this.getArg(args, 0, String.class);
            otherFilter = this.excludedNames;
            if(otherFilter != null && !TextUtils.isEmpty(tag) && !otherFilter.contains(tag)) {
               otherFilter.add(tag);
            }
            break handled;
         case 9:
            otherFilter = this.getArg(args, 0, List.class);
            addUnique(otherFilter, this.excludedNames);
            break handled;
         case 10:
            tag = this.getArg(args, 0, String.class);
            otherFilter = this.excludedTags;
            if(otherFilter != null && !TextUtils.isEmpty(tag) && !otherFilter.contains(tag)) {
               otherFilter.add(tag);
            }
            break handled;
         case 11:
            otherFilter = this.getArg(args, 0, List.class);
            addUnique(otherFilter, this.excludedTags);
            break handled;
         case 12:
            tag = this.getArg(args, 0, String.class);
            otherFilter = this.excludedKeywords;
            if(otherFilter != null && !TextUtils.isEmpty(tag) && !otherFilter.contains(tag)) {
               otherFilter.add(tag);
            }
            break handled;
         case 13:
            otherFilter = this.getArg(args, 0, List.class);
            addUnique(otherFilter, this.excludedKeywords);
            break handled;
         case 14:
            Advertising.CreativeType type = (Advertising.CreativeType)this.getArg(args, 0, Advertising.CreativeType.class);
            // A null or missing type is ignored, so the creative type can be replaced but not
            // cleared.
            if(type != null) {
               this.creativeType = type;
            }
            break handled;
         case 15:
            // This is the only action that returns a value. Every add and set case leaves the
            // labeled block and returns null below.
            result = this.toJson();
            return result;
         default:
            // An unmatched name leaves action at -1 and changes nothing.
            result = null;
            return result;
         }
      }

      result = null;
      return result;
   }

   // Decodes a string stored in encodedChars starting at offset.
   private static String decodeString(int length, char mask, int offset) {
      // Output char i is encodedChars[offset + i] XOR (i * decodeKey) XOR mask, cut down to its
      // low 16 bits. offset + length must not exceed encodedChars.length, or the loop throws
      // ArrayIndexOutOfBoundsException.
      char[] chars = new char[length];
      for(int i = 0; i < length; i++) {
         chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
      }
      return new String(chars);
   }

   /**
    * Package-visible static method that assigns the table and key decodeString reads; calling it
    * again replaces both.
    */
   static void initStrings() {
      encodedChars = new char[]{};
      decodeKey = 996664719912058577L;
   }
}
