/*
 * Keeps one fixed integer layout resource identifier so code can refer to it by a constant name.
 */
package app.resid;

public final class LayoutIds {

    public static final int rootLayoutId = /* layout.complete_registration_frame_include @ layout.complete_registration_frame_include[shadowed] @ layout.complete_registration_frame_include */ 2131493344;
}
