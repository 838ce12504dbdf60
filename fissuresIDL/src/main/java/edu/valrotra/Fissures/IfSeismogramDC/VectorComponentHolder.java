/*
 * Wraps one VectorComponent in a mutable holder so CORBA out and inout parameters can carry it.
 * VectorComponentHelper does the reading, writing and TypeCode lookup, and the holder keeps
 * whichever value was last set or read.
 */
package edu.valrotra.Fissures.IfSeismogramDC;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VectorComponentHolder implements Streamable {
    public VectorComponent value;

    public VectorComponentHolder() {}

    public VectorComponentHolder(VectorComponent initial) {
        value = initial;
    }

    @Override
    public void _read(InputStream input) {
        value = VectorComponentHelper.read(input);
    }

    @Override
    public void _write(OutputStream output) {
        VectorComponentHelper.write(output, value);
    }

    @Override
    public TypeCode _type() {
        return VectorComponentHelper.type();
    }
}
