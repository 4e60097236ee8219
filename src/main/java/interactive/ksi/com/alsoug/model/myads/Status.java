/*
 * Package-private empty class; it holds no fields and no behaviour.
 */
package interactive.ksi.com.alsoug.model.myads;

class Status {
}
