/*
 * Wraps one ConcreteNetwork in a mutable CORBA Streamable holder so it can be passed as an out or
 * inout parameter, handing all encoding, decoding and type lookup to ConcreteNetworkHelper.
 */
package edu.valrotra.Fissures.IfNetwork;

public final class ConcreteNetworkHolder implements org.omg.CORBA.portable.Streamable
{
  public edu.valrotra.Fissures.IfNetwork.ConcreteNetwork value = null;

  public ConcreteNetworkHolder ()
  {
  }

  public ConcreteNetworkHolder (edu.valrotra.Fissures.IfNetwork.ConcreteNetwork initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held reference with the one decoded from the stream.
    value = edu.valrotra.Fissures.IfNetwork.ConcreteNetworkHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Writes whatever value holds, which is null after the no-argument constructor unless set or
    // read first.
    edu.valrotra.Fissures.IfNetwork.ConcreteNetworkHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return edu.valrotra.Fissures.IfNetwork.ConcreteNetworkHelper.type ();
  }

}
