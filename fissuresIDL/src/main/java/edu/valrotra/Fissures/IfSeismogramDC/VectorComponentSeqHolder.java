/*
 * Holds a VectorComponent array for CORBA out and inout parameters. _read replaces the array
 * reference with a sequence decoded by VectorComponentSeqHelper, and _write and _type hand the
 * current array and TypeCode to that same helper, so both sides agree on layout.
 */
package edu.valrotra.Fissures.IfSeismogramDC;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VectorComponentSeqHolder implements Streamable {
    public VectorComponent[] value;

    public VectorComponentSeqHolder() {}

    public VectorComponentSeqHolder(VectorComponent[] initial) {
        value = initial;
    }

    @Override
    public void _read(InputStream input) {
        value = VectorComponentSeqHelper.read(input);
    }

    @Override
    public void _write(OutputStream output) {
        VectorComponentSeqHelper.write(output, value);
    }

    @Override
    public TypeCode _type() {
        return VectorComponentSeqHelper.type();
    }
}
