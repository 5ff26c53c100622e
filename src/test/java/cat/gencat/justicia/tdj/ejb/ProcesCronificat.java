/*
 * Command-line entry point: gets the remote bean through JNDI, calls
 * preparaFitxersLlistesPendents, then prints the count returned by
 * realitzarProcesObtencioEstatsPEEViaProcesCronificat.
 */
package cat.gencat.justicia.tdj.ejb;

import javax.naming.InitialContext;

public class ProcesCronificat {
	public static void main(String[] args) throws Exception {
		TDJEJBRemote bean = ((TDJEJBRemoteHome) new InitialContext().lookup("TDJEJBRemoteHome")).create();
		bean.preparaFitxersLlistesPendents();
		System.out.println("Llistes pendents preparades");
		System.out.println("Estats actualitzats: " + bean.realitzarProcesObtencioEstatsPEEViaProcesCronificat());
		// System.exit ends the JVM even if client threads are still alive.
		System.exit(0);
	}
}
