/*
 * Runs one of several checks or lookups in k, chosen by the kind fixed at construction, so every
 * call on one instance takes the same branch. Kinds 0 to 2 return null. Kinds 3 to 5 cast the
 * argument to R6.t_2 and return either null or a fixed message string. Every other kind casts it
 * to O6.i and returns what s or w gives. The companion holds one shared instance per kind.
 */
package app.descriptor.checks

import U6.V_2

import com.google.android.gms.internal.measurement.A1_2

/**
 * arity is only forwarded to the C6.l_2 constructor, and the companion always passes 1.
 */
class SignatureCheck(
    arity: Int,
    val kind: Int
) : C6.l_2(arity), B6.b_2 {

    // Cases 0-5 return an error message, or null when the descriptor passes; cases 6-8 supply a type.
    override fun k(p1: Any?): Any? {
        return when (kind) {
            0 -> null
            1 -> null
            2 -> null
            3->{
                val fn = p1 as R6.t_2
                val params = fn.M0()
                // An empty list yields null here, which becomes false and returns the message.
                // Otherwise the last element passes only when w7.d_2.a rejects it and its J is
                // null.
                val lastParamOk = params.lastOrNull()?.let {
                    !w7.d_2.a(it) && it.J == null
                } ?: false
                if (!lastParamOk) {
                    "last parameter should not have a default value or be a vararg"
                } else {
                    null
                }
            }
            4->{
                val clazz = p1 as R6.t_2
                val declaration = clazz.q_3()
                val superTypeIsAny = declaration is R6.e_2 && O6.i.b(declaration, O6.n_2.a)
                if (superTypeIsAny) {
                    null
                } else {
                    // Applies the same test as superTypeIsAny to each element of s(), and one
                    // match returns null straight out of k.
                    val overriddenTypeIsAny = clazz.s().any {
                        val overriddenDeclaration = it.q_3()
                        overriddenDeclaration is R6.e_2 && O6.i.b(overriddenDeclaration, O6.n_2.a)
                    }
                    if (overriddenTypeIsAny) {
                        return null
                    }
                    // Accepts a single-parameter declaration whose parameter type is the containing class type
                    val thisEqualsFun = clazz.q_3()
                    // If q_3() is not an R6.e_2 accepted by s7.g_2.e, targetType stays null and
                    // control goes directly to building the message.
                    val thisEquals = if (thisEqualsFun is R6.e_2 && s7.g_2.e(thisEqualsFun)) thisEqualsFun else null
                    val targetType = thisEquals?.i()?.let { A1_2.y(it) }
                    if (targetType != null) {
                        val g = clazz.g()
                        if (g != null && (clazz as U6.o_2).getName() == M7.t_2.d) {
                            // Besides the single element, acceptance also needs g() to satisfy
                            // O6.i.B with O6.n_2.h or O6.i.E, plus an empty Y() and a null N()
                            // below.
                            if ((O6.i.B(g, O6.n_2.h) || O6.i.E(g)) && clazz.M0().size == 1) {
                                val paramType = A1_2.y((clazz.M0()[0] as V_2).type)
                                if (paramType == targetType && clazz.Y().isEmpty() && clazz.N() == null) {
                                    return null
                                }
                            }
                        }
                    }

                    val sb = StringBuilder()
                    sb.append("must override ''equals()'' in Any")
                    // The second clause is appended only when s7.g_2.e accepts q_3(), and it
                    // renders A1_2.y of its i() through r7.g_2.d.Y.
                    if (s7.g_2.e(clazz.q_3())) {
                        val descriptorRendererForDiagnostics = r7.g_2.d
                        sb.append(" or define ''equals(other: ").append(
                            descriptorRendererForDiagnostics.Y(A1_2.y((clazz.q_3() as R6.e_2).i())) + "): Boolean''"
                        )
                    }
                    sb.toString()
                }
            }
            5->{
                val fn = p1 as R6.t_2
                // N() is used only when B() is null, and with both null the check fails.
                val valueParam = fn.B()?:fn.N()
                val inheritorOfReturnType = valueParam?.let {
                    val returnType = fn.g()
                    val check1 = returnType != null && H7.d_2.a.b(returnType, it.type)
                    // This is reached only when check1 is false. It needs g1() to be an A7.d_2
                    // whose z passes h0(), a non-null w7.d_2.f result, an E7.x_2 from R6.v_2.e,
                    // and H7.d_2.a.b holding between g() and that value's h1().
                    check1 || it.g1().let { value ->
                        if (value is A7.d_2){
                            val getter = value.z
                            if (getter.h0()){
                                w7.d_2.f(getter)?.let { setter ->
                                    val x = R6.v_2.e(w7.d_2.j(getter), setter)
                                    val check2 = x is E7.x_2 && (fn.g()?.let { type -> H7.d_2.a.b(type, x.h1()) } ?: false)
                                    check2
                                }?:false
                            }else false
                        }else{
                            false
                        }
                    }
                } ?: false
                if (inheritorOfReturnType) {
                    null
                } else {
                    "receiver must be a supertype of the return type"
                }
            }
            6->{
                val types = p1 as O6.i
                types.s(O6.k_2.BOOLEAN)
            }
            7->{
                val types = p1 as O6.i
                types.s(O6.k_2.INT)
            }
            else -> {
                val types = p1 as O6.i
                types.w()
            }
        }
    }

    companion object{
        val ALWAYS_VALID = SignatureCheck(1,0)
        val ALWAYS_VALID_ONE = SignatureCheck(1,1)
        val ALWAYS_VALID_TWO = SignatureCheck(1,2)
        val LAST_PARAMETER_CHECK = SignatureCheck(1,3)
        val EQUALS_OVERRIDE_CHECK = SignatureCheck(1,4)
        val RECEIVER_SUPERTYPE_CHECK = SignatureCheck(1,5)
        val BOOLEAN_RETURN_CHECK = SignatureCheck(1,6)
        val INT_RETURN_CHECK = SignatureCheck(1,7)
        val UNIT_RETURN_CHECK = SignatureCheck(1,8)
    }
}
