/*
 * Wraps one SeismogramAttr in a mutable holder so CORBA out and inout parameters can carry it.
 * SeismogramAttrHelper does the reading, writing and TypeCode lookup, and the holder keeps
 * whichever value was last set or read.
 */
package edu.valrotra.Fissures.IfSeismogramDC;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SeismogramAttrHolder implements Streamable {
    public SeismogramAttr value;

    public SeismogramAttrHolder() {}

    public SeismogramAttrHolder(SeismogramAttr initial) {
        value = initial;
    }

    @Override
    public void _read(InputStream input) {
        value = SeismogramAttrHelper.read(input);
    }

    @Override
    public void _write(OutputStream output) {
        SeismogramAttrHelper.write(output, value);
    }

    @Override
    public TypeCode _type() {
        return SeismogramAttrHelper.type();
    }
}
