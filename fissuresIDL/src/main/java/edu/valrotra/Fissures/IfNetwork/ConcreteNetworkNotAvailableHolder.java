/*
 * Holds one ConcreteNetworkNotAvailable in a public, mutable field so it can travel through CORBA
 * streams; _read, _write and _type all delegate to ConcreteNetworkNotAvailableHelper.
 */
package edu.valrotra.Fissures.IfNetwork;

public final class ConcreteNetworkNotAvailableHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned directly, by the one-argument constructor, or by _read.
   */
  public edu.valrotra.Fissures.IfNetwork.ConcreteNetworkNotAvailable value = null;

  public ConcreteNetworkNotAvailableHolder ()
  {
  }

  public ConcreteNetworkNotAvailableHolder (edu.valrotra.Fissures.IfNetwork.ConcreteNetworkNotAvailable initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = edu.valrotra.Fissures.IfNetwork.ConcreteNetworkNotAvailableHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    edu.valrotra.Fissures.IfNetwork.ConcreteNetworkNotAvailableHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    // Returns the helper's TypeCode without looking at value, so it works even while value is
    // null.
    return edu.valrotra.Fissures.IfNetwork.ConcreteNetworkNotAvailableHelper.type ();
  }

}
