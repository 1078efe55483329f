/*
 * Parses a response body into the target type with the given adapter, reading it as characters
 * through a JsonReader made by the shared Gson.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.base.network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.Reader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  public final Gson gson;
  public final TypeAdapter<T> adapter;
  public CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }
  @Override public final T convert(ResponseBody value) {
    Reader reader = value.charStream();
    // reader takes over the strictness setting of the gson instance
    JsonReader jsonReader = gson.newJsonReader(reader);
    try {
      return adapter.read(jsonReader);
    } catch (Exception e) {
      return null;
    } finally {
      // Runs whether the read returns or fails, so the response body is released.
      value.close();
    }
  }
}
