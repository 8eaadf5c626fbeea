// Stand-in for DataFixerUpper's DynamicOps: reads and builds values of one format.
package com.mojang.serialization;

import java.util.stream.Stream;

public interface DynamicOps<T> {
    T createString(String value);

    DataResult<String> getStringValue(T input);

    T createNumeric(Number value);

    DataResult<Number> getNumberValue(T input);

    T createList(Stream<T> elements);

    DataResult<Stream<T>> getStream(T input);

    T emptyMap();

    DataResult<T> get(T input, String key);

    T set(T map, String key, T value);
}
