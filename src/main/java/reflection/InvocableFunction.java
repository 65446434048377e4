/*
 * Combines Kotlin's reflective callable and function-value interfaces into one type returning R.
 */
package reflection;

public interface InvocableFunction<R> extends kotlin.reflect.KCallable<R>, kotlin.Function<R> {

}
