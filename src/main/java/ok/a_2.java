package ok;

import aj.p_2;

import java.util.List;

import ul.e0_2;

/**
 * Extends dk.b_2 and adds a single method, W, that returns another a_2.
 */
public interface a_2 extends dk.b_2 {


    a_2 W(e0_2 dispatchReceiverType, List<e0_2> extensionReceiverTypeParameters, e0_2 initialSignatureValueParameters, p_2<dk.a_2.a_3<?>, ?> additionalTypeParameters);
}
