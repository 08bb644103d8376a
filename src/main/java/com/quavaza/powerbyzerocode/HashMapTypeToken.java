/*
 * Gson TypeToken subclass that captures HashMap<String, Object> as its generic type, so fromJson
 * yields a map keyed by strings.
 */
package com.quavaza.powerbyzerocode;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken extends TypeToken<HashMap<String, Object>> {
final JoinRequestCallbackImpl owner;
  HashMapTypeToken(JoinRequestCallbackImpl owner) {
  super();
  this.owner = owner;

  }
}
