package javax.security.jacc;

import java.io.Serializable;
import java.security.Permission;

import org.jboss.util.id.SerialVersion;

/**
 * The JBAS JACC EJBRoleRefPermission impl
 *
 * @see java.security.Permission
 */
public final class EJBRoleRefPermission
   extends Permission
   implements Serializable
{
	/** The serialVersionUID */
	private static final long serialVersionUID;
    static
    {
		// The serialVersionUID depends on SerialVersion.version, so the stream format follows that
		// global switch.
		if( SerialVersion.version == 0 )
		{ serialVersionUID =  141000L; }
		else
		{ serialVersionUID =  1L; }
    }

   private String actions;
   private transient int hashCode;

   /**
    * Create an EJBRoleRefPermission with the given name and actions.
    * 
    * @param ejbName - the modular name of the cached bean.
    * @param actions - any non-empty action string, typically the role-name
    */
   public EJBRoleRefPermission(String ejbName, String actions)
   {
      super(ejbName);
      this.actions = actions;
      // The hash is computed here from both name and actions, and again by hashCode() after
      // deserialization. A null ejbName or actions throws NullPointerException at construction.
      hashCode = ejbName.hashCode() + actions.hashCode();
   }

   public boolean equals(Object p)
   {
      if( p == this )
		 return true;

      if( p instanceof EJBRoleRefPermission == false )
         return false;
	  boolean equals = false;
      EJBRoleRefPermission errp = (EJBRoleRefPermission) p;
      String pname = errp.getName();
      // Names are compared first, and actions are compared only when the names match.
      if( getName().equals(pname) )
      {
		String pactions = errp.getActions();
		if( getActions().equals(pactions) )
			equals = true;
      }
      return equals;
   }

   public String getActions()
   {
      return actions;
   }

   public int hashCode()
   {
      if( hashCode == 0 )
         hashCode = getName().hashCode() + actions.hashCode();
      return hashCode;
   }

   public boolean implies(Permission p)
   {
   	  // Implication is exact equality: the same class, the same bean name and the same role-ref
   	  // action string. There is no wildcard matching.
   	  return equals(p);
   }

   public String toString()
   {
      return "[" + getName() + ",role-ref=" + actions + "]";
   }
}
