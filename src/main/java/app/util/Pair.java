/*
 * Mutable two-value holder whose equality and hash use both fields, with null equal only to null.
 */
package app.util;

public class Pair<F, S> {
    public F first;
    public S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    private boolean objectsEqual(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    @Override
    public boolean equals(Object o) {
        // Type parameters are not checked, so any two Pairs with equal contents are equal.
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) o;
        return objectsEqual(pair.first, first) &&
                objectsEqual(pair.second, second);
    }

    @Override
    public int hashCode() {
        // XOR makes swapped pairs hash alike, and equal halves hash to 0: first and second both
        // "x" give h ^ h = 0.
        return (first == null ? 0 :
                first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
