/*
 * JUnit integration tests that drive the local and remote beans looked up through JNDI. Each test
 * builds its own data through the bean: the llista helper creates a list of three candidates,
 * which the notification and sorteig tests carry through generation, PDF download, e-signature and
 * annulment. Assertions fix the expected counts and state strings. Several steps must run in
 * order, because later calls read ids that earlier saves filled into the passed objects.
 */
package cat.gencat.justicia.tdj.ejb;

import static org.junit.Assert.*;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.sse.utils.ClientSSE;
import cat.gencat.justicia.tdj.dto.*;
import cat.gencat.justicia.tdj.model.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import javax.naming.InitialContext;
import org.junit.*;

public class TDJEJBBeanTest {
	static TDJEJBLocal bean;
	/**
	 * remot is used only for the two methods that ProcesCronificat also calls.
	 */
	static TDJEJBRemote remot;

	/**
	 * Runs once before all tests, so every test shares the same two bean instances.
	 */
	@BeforeClass
	public static void arrenca() throws Exception {
		bean = ((TDJEJBLocalHome) new InitialContext().lookup("TDJEJBLocalHome")).create();
		remot = ((TDJEJBRemoteHome) new InitialContext().lookup("TDJEJBRemoteHome")).create();
	}

	/**
	 * Creates a list under idUnitat with three DISPONIBLE candidates whose dni values are the
	 * prefix plus 1, 2 and 3 (for example C1, C2, C3), and returns the list's id.
	 */
	static Integer llista(Integer idUnitat, String dni) throws Exception {
		Tdjtbllista llista = new Tdjtbllista();
		llista.idUnitat = idUnitat;
		llista.tipus = "D";
		// The range starts at the epoch and ends about 285 years later, so it covers the present.
		llista.dataInici = new Date(0);
		llista.dataFi = new Date(9000000000000L);
		// The id is read back from llista.idLlista afterwards, so desaLlista is expected to write
		// the generated key into this object.
		bean.desaLlista(llista);
		for (int num = 1; num < 4; num++) {
			MantenimentCandidatDto dto = new MantenimentCandidatDto();
			dto.ciutada = new Tdjtbciutada();
			dto.ciutada.dni = dni + num;
			// Saves the ciutada alone first, because the lines below read dto.ciutada.idCiutada
			// after this call.
			bean.modificaCandidat(dto);
			Tdjtbadreca adreca = new Tdjtbadreca();
			adreca.codiProvincia = "17";
			adreca.codiPoblacio = "17079";
			bean.desaAdreca(adreca, dto.ciutada.idCiutada);
			dto.candidat = new Tdjtbcandidat();
			dto.candidat.id = new TdjtbcandidatId(llista.idLlista, num);
			// Takes the ciutada id from the address and relies on desaAdreca having set it.
			dto.candidat.idCiutada = adreca.idCiutada;
			dto.candidat.estat = "DISPONIBLE";
			// The second call on the same dto also carries the candidat.
			bean.modificaCandidat(dto);
		}
		return llista.idLlista;
	}

	@Test
	public void parametresUnitatsISemafors() throws Exception {
		// These are fixed values the test expects to find in the database and the unit entities.
		assertEquals("36", bean.obtenirDadesParametre("NUM_CANDIDATS_SORTEIG").valor);
		assertEquals("AP08", bean.obtenirUnitatAudiencia(2, "J").codi);
		assertTrue(bean.obtenirIntegracioUnitatSFC("J0801"));
		assertEquals(901, (int) bean.obtenirPerfilUsuari(List.of("ALTRE", "TDJ_ADMIN")).idPerfil);
		// While SEMAFOR_PEE is held, the remote process must return -1; after release it returns
		// 0, so the lock has to be taken before and released between these two calls.
		assertTrue(bean.semaforBloquejar("SEMAFOR_PEE"));
		assertEquals(-1, remot.realitzarProcesObtencioEstatsPEEViaProcesCronificat());
		bean.semaforDesbloquejar("SEMAFOR_PEE");
		assertEquals(0, remot.realitzarProcesObtencioEstatsPEEViaProcesCronificat());
	}

	@Test
	public void llistesICandidats() throws Exception {
		LlistatCandidatsFiltreDto filtre = new LlistatCandidatsFiltreDto();
		filtre.idLlista = llista(2, "C");
		// Three rows, one for each candidate the helper created.
		assertEquals(3, bean.obtenirFitxaLlistaCandidats(filtre, null).size());
		ConsultaCandidatFiltreDto consulta = new ConsultaCandidatFiltreDto();
		consulta.dni = "C2";
		// The expected single match is candidate 2.
		assertEquals(1, bean.obtenirFitxaConsCandidat(consulta, null).size());
		remot.preparaFitxersLlistesPendents();
		// preparaFitxersLlistesPendents writes one CSV per list under /tmp/tdj/fitxers; the first
		// row starts with candidate number 1 and dni C1.
		assertEquals("1;C1;null;null;null;null;Girona", Files.readAllLines(Paths.get("/tmp/tdj/fitxers/llista" + filtre.idLlista + ".csv")).get(0));
		Tdjtbdocument document = new Tdjtbdocument();
		document.idLlista = filtre.idLlista;
		// No summary exists yet, so reading it must throw JusticiaBusinessException.
		try {
			bean.obtenirResumNotificacions(document.idLlista, null);
			fail();
		} catch (JusticiaBusinessException e) {
		}
		Map informacio = bean.obtenirInformacioGeneraNotificacionsIntern(document, null);
		// One notification per candidate, hence 3.
		assertEquals(3, bean.generaNotificacionsIntern(informacio, document, new Object[0]));
		bean.generaOficisIntern(informacio, document, null);
		assertEquals(3, bean.generaCSV(informacio, document, null).size());
		ByteArrayOutputStream sortida = new ByteArrayOutputStream();
		bean.baixaPDFNotificacions(document.idLlista, new ImprimirNotificacionsFiltreDto(), null, sortida);
		assertTrue(sortida.toString().startsWith("%PDF-"));
		// Stores a one-byte summary, so the next read returns an array of length 1.
		bean.generaResumNotificacions(new byte[1], document.idLlista, null);
		assertEquals(1, bean.obtenirResumNotificacions(document.idLlista, null).length);
		List<Tdjtbdocument> notificacions = (List) bean.obtenirInformacioGeneraNotificacionsIntern(document, null).get("notificacions");
		// Deleting the first notification leaves two of the three.
		bean.eliminaDocumentNotificacions(notificacions.get(0).idDocument, document.idLlista, null);
		assertEquals(2, ((List) bean.obtenirInformacioGeneraNotificacionsIntern(document, null).get("notificacions")).size());
	}

	@Test
	public void causesIJudicis() throws Exception {
		CercaCausaFiltreDto filtre = new CercaCausaFiltreDto();
		filtre.idUnitat = 2;
		filtre.numCausa = "15";
		filtre.anyCausa = 2026;
		// registraCausa returns the new Tdjtbcausa the first time and a message string for the
		// same unit, number and year.
		Tdjtbcausa causa = (Tdjtbcausa) bean.registraCausa(filtre, new DadesUsuari());
		assertEquals("La causa ja està registrada", bean.registraCausa(filtre, null));
		// The search with the same filter is expected to report a total of 1.
		assertEquals(1, bean.cercaEJBCausesTemis(filtre, 1, 2, "", 1).get("total"));
		Tdjtbjudici judici = new Tdjtbjudici();
		judici.id = new TdjtbjudiciId(causa.idCausa, (short) 1);
		bean.desaJudici(judici);
		// Annulling keeps the judici, which is still listed with estat ANULAT.
		bean.anulaJudici(causa.idCausa, (short) 1);
		assertEquals("ANULAT", ((Tdjtbjudici) bean.obtenirCausaManteniment(causa.idCausa, false, 2, null).judicis.get(0)).estat);
		// Asking with unitat 1 for a causa registered under unitat 2 is expected to give null.
		assertNull(bean.obtenirCausaManteniment(causa.idCausa, false, 1, null));
	}

	@Test
	public void sorteigIJurat() throws Exception {
		Integer idLlista = llista(1, "S");
		Tdjtbcausa causa = new Tdjtbcausa();
		causa.idUnitat = 1;
		bean.desaCausa(causa);
		MantenimentCausaDto dto = new MantenimentCausaDto();
		dto.judici = new Tdjtbjudici();
		dto.judici.id = new TdjtbjudiciId(causa.idCausa, (short) 1);
		// The order is prepare, save, then execute; executaSorteig is expected to fill
		// dto.seleccionats, here with all three list candidates.
		dto.sorteig = bean.prepararRegistreSorteig(dto.judici.id, null);
		bean.desaSorteig(dto, null);
		bean.executaSorteig(dto, null);
		assertEquals(3, dto.seleccionats.size());
		((Tdjtbseleccionat) dto.seleccionats.get(0)).estat = "JURAT";
		// After one seleccionat is marked JURAT, desaJurat is expected to set the judici to
		// CONSTITUIT.
		bean.desaJurat(dto, null);
		assertEquals("CONSTITUIT", bean.obtenirJudici(dto.judici.id).estat);
		// The jurat acta does not exist until generaPDFActaJurat runs, so downloading it first
		// must fail.
		try {
			bean.baixaPDFActaJurat(dto.judici.id, null);
			fail();
		} catch (JusticiaBusinessException e) {
		}
		bean.generaPDFActaSorteig(dto, null, true);
		// Checking the first five bytes against the PDF header is enough to confirm the download.
		assertEquals("%PDF-", new String(bean.baixaPDFActaSorteig(dto.sorteig.idSorteig, null), 0, 5));
		bean.generaPDFActaJurat(dto, null);
		assertEquals("%PDF-", new String(bean.baixaPDFActaJurat(dto.judici.id, null), 0, 5));
		Integer idActa = bean.obtenirJudici(dto.judici.id).idDocumentActa;
		ClientSSE sse = new ClientSSE();
		// ClientSSE numbers petitions 1, 2, ... in sending order, so sending a dummy one and
		// adding 1 predicts the id that enviaDocASignar gets: if the dummy is 4, the acta's
		// petition is 5.
		String idPeticio = "" + (Integer.parseInt(sse.enviaPeticio("", null)) + 1);
		bean.enviaDocASignar(idActa, null);
		// Plays the signer, then passes the signed petition and its document to the completion
		// handler with state SIGNAT.
		bean.realitzarTractamentPeticioFinalitzada(sse.signa(idPeticio), bean.obtenirDocumentPeticio(idPeticio), "SIGNAT", true);
		Tdjtbdocument acta = bean.obtenirDocumentPeticio(idPeticio);
		assertEquals("SIGNAT", acta.estat);
		// Registering an annulled-signature petition is expected to create a document whose tipus
		// is ANULACIO.
		assertEquals("ANULACIO", bean.obtenirDocumentPeticio(bean.altaClientPeticioSignaturaAnulada(null, acta, causa, "Error")).tipus);
		// Annulling the acta's signature is expected to set its document's estat to ANULAT.
		bean.anulaSignaturaDocument(1, null, idActa);
		assertEquals("ANULAT", bean.obtenirDocumentPeticio(idPeticio).estat);
		try {
			// Element 1 of the obtenirDadesSorteig array is the Tdjtbsorteig; annulling its acta
			// petition is expected to throw.
			bean.anulaPeticioSse(((Tdjtbsorteig) bean.obtenirDadesSorteig(null, dto.sorteig.idSorteig, null)[1]).idDocumentActa, null);
			fail();
		} catch (JusticiaBusinessException e) {
		}
		assertEquals(3, bean.obtenirFitxaLlistaSelec(dto, null).seleccionats.size());
		// Annulling the sorteig is expected to free the candidates again, so candidate 1, one of
		// the three selected, is back to DISPONIBLE.
		bean.anulaSorteig(dto.sorteig.idSorteig, null);
		assertEquals("DISPONIBLE", bean.obtenirCandidatDesDeLlistaINumCandidat(idLlista, 1).estat);
	}
}
