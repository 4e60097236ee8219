/*
 * Lets a type hand out a component object of type T.
 */
package app.generated;

public interface ComponentProvider<T> {

	public  T generatedComponent();

}
