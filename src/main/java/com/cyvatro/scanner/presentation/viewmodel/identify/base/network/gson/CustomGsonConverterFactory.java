/*
 * Plugs Gson into Retrofit. For each body type Retrofit asks about, it fetches the matching Gson
 * TypeAdapter and wraps it in this package's request or response converter. Both directions share
 * the one Gson instance passed in.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.base.network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

// 自定义 retrofit 的GsonConverterFactory
public class CustomGsonConverterFactory extends Converter.Factory {
  public final Gson gson;
  public CustomGsonConverterFactory(Gson gson) {
    this.gson = gson;
  }

  /**
   * Annotations play no part; every request type is turned into JSON through its adapter.
   */
  @Override public final Converter requestBodyConverter(Type type,
                                                  Annotation[] parameterAnnotations,
                                                  Annotation[] methodAnnotations,
                                                  Retrofit retrofit) {
    TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
    return new CustomGsonRequestBodyConverter<>(gson, adapter);
  }
  /**
   * Builds the reading side for the given response type; annotations are ignored here as well.
   */
  @Override public final Converter responseBodyConverter(Type type,
                                                   Annotation[] annotations,
                                                   Retrofit retrofit) {
    TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
    return new CustomGsonResponseBodyConverter<>(gson, adapter);
  }
}
