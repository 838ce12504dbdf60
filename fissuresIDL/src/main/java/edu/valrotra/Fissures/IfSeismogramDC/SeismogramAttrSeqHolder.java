/*
 * Holds a SeismogramAttr array for CORBA out and inout parameters. _read replaces the array
 * reference with a sequence decoded by SeismogramAttrSeqHelper, and _write and _type hand the
 * current array and TypeCode to that same helper.
 */
package edu.valrotra.Fissures.IfSeismogramDC;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SeismogramAttrSeqHolder implements Streamable {
    public SeismogramAttr[] value;

    public SeismogramAttrSeqHolder() {}

    public SeismogramAttrSeqHolder(SeismogramAttr[] initial) {
        value = initial;
    }

    @Override
    public void _read(InputStream input) {
        value = SeismogramAttrSeqHelper.read(input);
    }

    @Override
    public void _write(OutputStream output) {
        SeismogramAttrSeqHelper.write(output, value);
    }

    @Override
    public TypeCode _type() {
        return SeismogramAttrSeqHelper.type();
    }
}
