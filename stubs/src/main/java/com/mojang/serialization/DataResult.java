// Stand-in for DataFixerUpper's DataResult: a value, or an error with an optional partial value.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public final class DataResult<R> {
    private final R result;
    private final R partial;
    private final Supplier<String> error;

    private DataResult(R result, R partial, Supplier<String> error) {
        this.result = result;
        this.partial = partial;
        this.error = error;
    }

    public static <R> DataResult<R> success(R result) {
        return new DataResult<>(result, null, null);
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        return new DataResult<>(null, null, message);
    }

    public static <R> DataResult<R> error(Supplier<String> message, R partial) {
        return new DataResult<>(null, partial, message);
    }

    public Optional<R> result() {
        return Optional.ofNullable(result);
    }

    public Optional<R> resultOrPartial(Consumer<String> onError) {
        if (error == null) {
            return Optional.of(result);
        }
        onError.accept(error.get());
        return Optional.ofNullable(partial);
    }

    public R getOrThrow() {
        if (error != null) {
            throw new IllegalStateException(error.get());
        }
        return result;
    }

    public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
        return error == null ? success(function.apply(result)) : new DataResult<>(null, partial == null ? null : function.apply(partial), error);
    }

    public <T> DataResult<T> flatMap(Function<? super R, DataResult<T>> function) {
        // An error keeps its message here but drops any partial value. DataFixerUpper's flatMap
        // applies the function to the partial value and keeps a partial result.
        return error == null ? function.apply(result) : new DataResult<>(null, null, error);
    }
}
