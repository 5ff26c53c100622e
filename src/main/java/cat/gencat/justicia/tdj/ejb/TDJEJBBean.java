/*
 * Stateless session bean covering parameters and semaphores, units, citizens and their contact
 * data, candidate lists, causes and trials, random candidate draws, and generated PDF documents
 * with their signature and delivery states. Most public methods are thin wrappers over the private
 * helpers at the end. troba, existent and cal load an entity or demand that it exists. llista,
 * consulta and actualitza run positional JPQL, and desa chooses between persist and merge.
 * document renders lines into a PDF through pdf and saves it. Changes to managed entities are
 * written when the container transaction commits, so many state changes have no explicit save.
 * clientSSE and clientSFC are created in ejbCreate and must exist before any method that calls
 * them.
 */
package cat.gencat.justicia.tdj.ejb;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.sfc.ClientSFC;
import cat.gencat.justicia.sse.utils.ClientSSE;
import cat.gencat.justicia.sse.utils.model.DadesPeticioDTO;
import cat.gencat.justicia.tdj.dto.*;
import cat.gencat.justicia.tdj.model.*;
import cat.gencat.justicia.tdj.reports.*;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.*;
import java.io.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import javax.ejb.*;
import javax.persistence.*;

@Stateless(name = "TDJEJB")
@LocalHome(TDJEJBLocalHome.class)
@RemoteHome(TDJEJBRemoteHome.class)
public abstract class TDJEJBBean implements SessionBean, TDJEJBLocal, TDJEJBRemote, InvocationHandler {
	/**
	 * Container-injected context for the tdj persistence unit; every query and save runs through
	 * it inside the caller's transaction.
	 */
	@PersistenceContext(unitName = "tdj")
	private EntityManager em;
	/**
	 * Sends documents as requests through enviaPeticio and cancels them through anulaPeticio; the
	 * returned request id is kept on Tdjtbdocument.idPeticio.
	 */
	private ClientSSE clientSSE;
	/**
	 * Used by realitzarProcesObtencioEstatsPEE to ask for the current state of each delivery by
	 * its idPEE.
	 */
	private ClientSFC clientSFC;

	public void setSessionContext(SessionContext context) {}
	public void ejbRemove() {}
	public void ejbActivate() {}
	public void ejbPassivate() {}
	/**
	 * Container create callback; both clients stay null until it runs.
	 */
	public void ejbCreate() { onEjbCreate(); }
	public void onEjbCreate() { clientSSE = new ClientSSE(); clientSFC = new ClientSFC(); }
	// Methods of the interfaces not written yet land here.
	public Object invoke(Object proxy, Method method, Object[] args) { throw new UnsupportedOperationException(method.getName()); }

	public Tdjtbparametres obtenirDadesParametre(String acronim) throws JusticiaBusinessException { return existent(Tdjtbparametres.class, acronim); }
	/**
	 * The existence check runs first, so an unknown acronym fails instead of merge inserting a new
	 * parameter row.
	 */
	public void modificarParametre(Tdjtbparametres parametre) throws JusticiaBusinessException { existent(Tdjtbparametres.class, parametre.acronim); em.merge(parametre); }
	public Tdjtbparametres obtenirDadesSemafor(String nomSemafor) throws JusticiaBusinessException { return obtenirDadesParametre(nomSemafor); }
	/**
	 * The conditional update flips 'N' to 'S' and returns true only if a row changed; a semaphore
	 * already at 'S', or a missing acronym, gives false.
	 */
	public boolean semaforBloquejar(String nomSemafor) { return actualitza("update Tdjtbparametres set valor='S' where acronim=?1 and valor='N'", nomSemafor) > 0; }
	/**
	 * Unconditional release; it also resets a semaphore that this caller did not take.
	 */
	public void semaforDesbloquejar(String nomSemafor) { actualitza("update Tdjtbparametres set valor='N' where acronim=?1", nomSemafor); }
	/**
	 * Changes only the managed entity; the value reaches the database when the transaction
	 * commits.
	 */
	public void desaDataUltimaExecucio(String data) { troba(Tdjtbparametres.class, "DATA_ULTIMA_EXECUCIO").valor = data; }
	/**
	 * Any valor other than exactly 'S', including null, counts as off.
	 */
	public boolean obtenirIntegracioSFC() throws JusticiaBusinessException { return "S".equals(obtenirDadesParametre("INTEGRACIO_SFC").valor); }
	public boolean obtenirDeshabilitarEnviamentCitacions() throws JusticiaBusinessException { return "S".equals(obtenirDadesParametre("DESHABILITAR_ENVIAMENT_CITACIONS").valor); }
	/**
	 * Filters on both id and tipus, so an existing idUnitat with a different type still fails with
	 * 'Unitat inexistent'.
	 */
	public Tdjvwunitat obtenirUnitat(Integer idUnitat, String tipus) throws JusticiaBusinessException { return cal(primer(llista(Tdjvwunitat.class, "idUnitat=?1 and tipus=?2", idUnitat, tipus)), "Unitat inexistent"); }
	/**
	 * Two lookups: first the unit itself, then the unit named by its idAudiencia with type 'A'; if
	 * either is missing, the call raises 'Unitat inexistent'.
	 */
	public Tdjvwunitat obtenirUnitatAudiencia(Integer idUnitat, String tipus) throws JusticiaBusinessException { return obtenirUnitat(obtenirUnitat(idUnitat, tipus).idAudiencia, "A"); }
	public TdjvwadrecaUnitat obtenirAdrecaUnitat(int idUnitat) { return troba(TdjvwadrecaUnitat.class, idUnitat); }
	public boolean existeixColaboradorInsdo(Integer idUnitat) { return troba(Tdjvwunitat.class, idUnitat).colaboradorInsdo; }
	/**
	 * True only when both the unit's own flag and the global INTEGRACIO_SFC parameter are on; the
	 * parameter is read only if the unit flag is true.
	 */
	public boolean obtenirIntegracioUnitatSFC(String codiUnitat) throws JusticiaBusinessException { return cal(primer(llista(Tdjvwunitat.class, "codi=?1", codiUnitat)), "Unitat inexistent").integracioSFC && obtenirIntegracioSFC(); }
	public Tdjtbperfil obtenirPerfil(Integer idPerfil) { return troba(Tdjtbperfil.class, idPerfil); }
	public void desaPerfil(Tdjtbperfil perfil) { desa(perfil); }
	/**
	 * Returns the first profile whose grup is in the list; without an order by, the database
	 * decides which of several matches comes first.
	 */
	public Tdjtbperfil obtenirPerfilUsuari(List grups) { return primer(llista(Tdjtbperfil.class, "grup in (?1)", grups)); }
	public String obtenirNomPoblacio(String codiProvincia, String codiPoblacio) { return (String) primer(consulta(em.createNativeQuery("select nom from TDJVWPOBLACIO where codiProvincia=?1 and codiPoblacio=?2"), codiProvincia, codiPoblacio).getResultList()); }

	public Tdjtbciutada obtenirCiutada(Integer idCiutada) { return troba(Tdjtbciutada.class, idCiutada); }
	public Integer obtenirIdIntervinent(Integer idCiutada) { return obtenirCiutada(idCiutada).idIntervinent; }
	/**
	 * Fails if the citizen does not exist, and always overwrites the address's idCiutada with the
	 * checked id before saving.
	 */
	public boolean desaAdreca(Tdjtbadreca adreca, int idCiutada) throws JusticiaBusinessException { adreca.idCiutada = existent(Tdjtbciutada.class, idCiutada).idCiutada; return desa(adreca) != null; }
	/**
	 * Removes the managed instance found by id rather than the passed object, which may be
	 * detached.
	 */
	public void esborrarAdreca(Tdjtbadreca adreca) throws JusticiaBusinessException { em.remove(existent(Tdjtbadreca.class, adreca.idAdreca)); }
	public Tdjtbadreca obtenirAdreca(Integer idAdreca) { return troba(Tdjtbadreca.class, idAdreca); }
	public Tdjtbadreca obtenirAdrecaPerIdCiutada(Integer idCiutada) { return primer(llista(Tdjtbadreca.class, "idCiutada=?1", idCiutada)); }
	/**
	 * Overwrites the phone's idCiutada before saving, so a phone already linked to another citizen
	 * is moved to this one.
	 */
	public void desaContacte(Tdjtbtelefon telefon, Integer idCiutada) { telefon.idCiutada = idCiutada; desa(telefon); }
	public void esborrarContacte(Tdjtbtelefon telefon) { em.remove(troba(Tdjtbtelefon.class, telefon.idTelefon)); }
	public Tdjtbtelefon obtenirContacte(int idContacte) { return troba(Tdjtbtelefon.class, idContacte); }
	public Tdjtbtelefon obtenirTelefonPerIdCiutada(Integer idCiutada) { return primer(llista(Tdjtbtelefon.class, "idCiutada=?1", idCiutada)); }
	public void desaLlista(Tdjtbllista llista) { desa(llista); }
	public Tdjtbllista obtenirLlista(Integer idLlista) { return troba(Tdjtbllista.class, idLlista); }
	/**
	 * A list is current when today lies within dataInici and dataFi inclusive; with overlapping
	 * lists, the row the database returns first wins.
	 */
	public Tdjtbllista obtenirLlistaVigent(Integer idUnitat, String tipus) { return primer(llista(Tdjtbllista.class, "idUnitat=?1 and tipus=?2 and dataInici<=?3 and dataFi>=?3", idUnitat, tipus, new Date())); }
	public List obtenirLlistasVigentsIFutures(Integer idUnitat, String tipus) { return llista(Tdjtbllista.class, "idUnitat=?1 and tipus=?2 and dataFi>=?3 order by dataInici", idUnitat, tipus, new Date()); }
	public void desaFormatLlista(Integer idLlista, String format) throws JusticiaBusinessException { existent(Tdjtbllista.class, idLlista).format = format; }
	public boolean actualitzaDataUltimaGeneracio(Integer idLlista) { return actualitza("update Tdjtbllista set dataUltimaGeneracio=?1 where idLlista=?2", new Date(), idLlista) > 0; }
	/**
	 * Bulk JPQL update that bypasses the persistence context, so candidates already loaded in this
	 * transaction keep their old estat in memory.
	 */
	public void gestionaReiniciLlista(Integer idLlista) { actualitza("update Tdjtbcandidat set estat='DISPONIBLE' where id.idLlista=?1", idLlista); }
	/**
	 * Writes one CSV file for each list whose dataUltimaGeneracio is null into the
	 * DIRECTORI_FITXERS directory, then stamps the date so the next run skips that list.
	 */
	public void preparaFitxersLlistesPendents() {
		for (Tdjtbllista llista : llista(Tdjtbllista.class, "dataUltimaGeneracio is null")) {
			try {
				// createDirectories returns the directory path and resolve names the file inside
				// it, so list 12 gives llista12.csv; rows come from csv ordered by numCandidat,
				// and Files.write replaces any existing file.
				Files.write(Files.createDirectories(Paths.get(troba(Tdjtbparametres.class, "DIRECTORI_FITXERS").valor)).resolve("llista" + llista.idLlista + ".csv"), csv(fitxes("x.id.idLlista=?1", llista.idLlista)));
			} catch (IOException e) {
				// Stops the loop; as a system exception it rolls back the transaction, including
				// dates stamped for earlier lists, while their files stay on disk.
				throw new EJBException(e);
			}
			// Stamped only after a successful write, so a list whose write failed stays pending.
			actualitzaDataUltimaGeneracio(llista.idLlista);
		}
	}
	public Tdjtbcandidat obtenirCandidat(TdjtbcandidatId candidatId) { return troba(Tdjtbcandidat.class, candidatId); }
	public Tdjtbcandidat obtenirCandidatDesDeLlistaINumCandidat(Integer idLlista, Integer numCandidat) { return obtenirCandidat(new TdjtbcandidatId(idLlista, numCandidat)); }
	/**
	 * A citizen can be a candidate in several lists; the one with the highest idLlista is
	 * returned.
	 */
	public Tdjtbcandidat obtenirCandidatPerIdCiutada(Integer idCiutada) { return primer(llista(Tdjtbcandidat.class, "idCiutada=?1 order by id.idLlista desc", idCiutada)); }
	public MantenimentCandidatDto obtenirCandidatManteniment(TdjtbcandidatId candidatId) { return fitxa(new MantenimentCandidatDto(), obtenirCandidat(candidatId)); }
	/**
	 * Saves each of the four parts on its own and skips nulls; desa decides for each part whether
	 * to insert or merge.
	 */
	public void modificaCandidat(MantenimentCandidatDto candidatDto) {
		for (Object part : new Object[] { candidatDto.ciutada, candidatDto.candidat, candidatDto.adreca, candidatDto.telefon })
			if (part != null)
				desa(part);
	}
	public FitxaCandidat obtenirFitxaCand(TdjtbcandidatId candidatId, DadesUsuari usuari) { return fitxa(new FitxaCandidat(), obtenirCandidat(candidatId)); }
	/**
	 * Matches candidates whose citizen has exactly this dni or a surname starting with cognoms, so
	 * 'Pui' becomes 'Pui%'; a null or empty cognoms binds null, LIKE null matches nothing, and
	 * only dni then counts.
	 */
	public List obtenirFitxaConsCandidat(ConsultaCandidatFiltreDto filtre, DadesUsuari usuari) { return fitxes("exists (from Tdjtbciutada p where p.idCiutada=x.idCiutada and (p.dni=?1 or p.cognoms like ?2))", filtre.dni, buit(filtre.cognoms) ? null : filtre.cognoms + "%"); }
	/**
	 * A null estat makes '?2 is null' true, which returns every candidate of the list.
	 */
	public List obtenirFitxaLlistaCandidats(LlistatCandidatsFiltreDto filtre, DadesUsuari usuari) { return fitxes("x.id.idLlista=?1 and (?2 is null or x.estat=?2)", filtre.idLlista, filtre.estat); }
	/**
	 * Keeps only those candidates of the list that have a TdjtbalegacioProv row with the same list
	 * and numCandidat.
	 */
	public List obtenirFitxaLlistaCandidatsProv(LlistatCandidatsFiltreDto filtre, DadesUsuari usuari) { return fitxes("x.id.idLlista=?1 and exists (from TdjtbalegacioProv a where a.idLlista=?1 and a.numCandidat=x.id.numCandidat)", filtre.idLlista); }

	public Tdjtbcausa obtenirCausaSegonsFiltres(CercaCausaFiltreDto filtre) { return primer(llista(Tdjtbcausa.class, "idUnitat=?1 and numCausa=?2 and anyCausa=?3", filtre.idUnitat, filtre.numCausa, filtre.anyCausa)); }
	/**
	 * On a duplicate unit, number and year it returns the String 'La causa ja està registrada';
	 * otherwise it returns the saved Tdjtbcausa, so callers must check the result's type.
	 */
	public Object registraCausa(CercaCausaFiltreDto filtre, DadesUsuari usuari) {
		if (obtenirCausaSegonsFiltres(filtre) != null)
			return "La causa ja està registrada";
		Tdjtbcausa causa = new Tdjtbcausa();
		causa.idUnitat = filtre.idUnitat;
		causa.numCausa = filtre.numCausa;
		causa.anyCausa = filtre.anyCausa;
		causa.descripcio = filtre.descripcio;
		// New causes start as OBERTA; usuari and dataModificacio are filled by
		// actualitzaCausaPerCausa.
		causa.estat = "OBERTA";
		return actualitzaCausaPerCausa(causa, usuari);
	}
	/**
	 * Stamps the user's codi and the current time, then inserts or merges depending on whether the
	 * cause already has an id.
	 */
	public Object actualitzaCausaPerCausa(Tdjtbcausa causa, DadesUsuari usuari) { causa.usuari = usuari.codi; causa.dataModificacio = new Date(); return desa(causa); }
	public void actualitzaCausaPerId(Integer idCausa, DadesUsuari usuari) { actualitzaCausaPerCausa(obtenirCausa(idCausa), usuari); }
	public void desaCausa(Tdjtbcausa causa) { desa(causa); }
	public Tdjtbcausa obtenirCausa(Integer idCausa) { return troba(Tdjtbcausa.class, idCausa); }
	/**
	 * The unit comes from the idUnitat argument, not from the filter. Pages are 1-based and hold
	 * ten rows: page 1 starts at row 0 and page 3 at row 20, while page 0 gives a negative first
	 * row, which JPA rejects. The total reruns the same query without paging and counts the loaded
	 * rows.
	 */
	public Map cercaEJBCausesTemis(CercaCausaFiltreDto filtre, Integer idUsuari, Integer idUnitat, String userPerfil, Integer pagina) { return Map.of("causes", causes(filtre, idUnitat).setFirstResult(pagina * 10 - 10).setMaxResults(10).getResultList(), "total", causes(filtre, idUnitat).getResultList().size()); }
	/**
	 * Unpaged, and takes the unit from the filter; each cause costs one trial query and one unit
	 * lookup through obtenirFitxaCausa.
	 */
	public List obtenirFitxaCercaCauses(CercaCausaFiltreDto filtre, DadesUsuari usuari) {
		List fitxes = new ArrayList();
		for (Tdjtbcausa causa : causes(filtre, filtre.idUnitat).getResultList())
			fitxes.add(obtenirFitxaCausa(causa.idCausa, usuari));
		return fitxes;
	}
	/**
	 * Combines the cause, all of its trials and the unit view row for its idUnitat.
	 */
	public FitxaCausa obtenirFitxaCausa(Integer idCausa, DadesUsuari usuari) {
		FitxaCausa fitxa = new FitxaCausa();
		fitxa.causa = obtenirCausa(idCausa);
		fitxa.judicis = llista(Tdjtbjudici.class, "id.idCausa=?1", idCausa);
		fitxa.unitat = troba(Tdjvwunitat.class, fitxa.causa.idUnitat);
		return fitxa;
	}
	/**
	 * sorteigs is loaded only when carregaSorteigs is true and is otherwise null; the whole DTO is
	 * replaced by null when the cause's unit differs from idUnitat.
	 */
	public MantenimentCausaDto obtenirCausaManteniment(Integer idCausa, boolean carregaSorteigs, Integer idUnitat, DadesUsuari usuari) {
		MantenimentCausaDto causaDto = new MantenimentCausaDto();
		causaDto.causa = obtenirCausa(idCausa);
		causaDto.judicis = llista(Tdjtbjudici.class, "id.idCausa=?1", idCausa);
		causaDto.sorteigs = carregaSorteigs ? llista(Tdjtbsorteig.class, "idCausa=?1", idCausa) : null;
		return causaDto.causa.idUnitat.equals(idUnitat) ? causaDto : null;
	}
	/**
	 * Always merges, even for a new trial; merge never returns null, so the result is true
	 * whenever no exception occurs.
	 */
	public boolean desaJudici(Tdjtbjudici judici) { return em.merge(judici) != null; }
	public Tdjtbjudici obtenirJudici(TdjtbjudiciId judiciId, DadesUsuari usuari) { return obtenirJudici(judiciId); }
	public Tdjtbjudici obtenirJudici(TdjtbjudiciId judiciId) { return troba(Tdjtbjudici.class, judiciId); }
	public Tdjtbjudici obtenirJudiciIEstat(TdjtbjudiciId judiciId) { return obtenirJudici(judiciId); }
	public void anulaJudici(Integer idCausa, Short numJudici) { obtenirJudici(new TdjtbjudiciId(idCausa, numJudici)).estat = "ANULAT"; }
	public void modificaJudici(Integer idCausa, Short numJudici) { obtenirJudici(new TdjtbjudiciId(idCausa, numJudici)).estat = "MODIFICAT"; }
	/**
	 * Refuses with 'L'acta ja està signada' only when a record exists and is SIGNAT; otherwise it
	 * removes any record, clears the link and merges the trial.
	 */
	public void modificaEstatIEliminaActa(Tdjtbjudici judici, DadesUsuari usuari) throws JusticiaBusinessException {
		Tdjtbdocument acta = troba(Tdjtbdocument.class, judici.idDocumentActa);
		comprova(acta != null && "SIGNAT".equals(acta.estat), "L'acta ja està signada");
		esborra(acta);
		judici.idDocumentActa = null;
		em.merge(judici);
	}

	/**
	 * Builds an unsaved draw that uses the cause unit's current type 'D' list and the
	 * NUM_CANDIDATS_SORTEIG parameter parsed as an integer.
	 */
	public Tdjtbsorteig prepararRegistreSorteig(TdjtbjudiciId judiciId, DadesUsuari usuari) {
		Tdjtbsorteig sorteig = new Tdjtbsorteig();
		sorteig.idCausa = judiciId.idCausa;
		sorteig.numJudici = judiciId.numJudici;
		sorteig.idLlista = obtenirLlistaVigent(obtenirCausa(judiciId.idCausa).idUnitat, "D").idLlista;
		sorteig.numCandidats = Integer.valueOf(troba(Tdjtbparametres.class, "NUM_CANDIDATS_SORTEIG").valor);
		sorteig.estat = "PREPARAT";
		return sorteig;
	}
	/**
	 * Inserts or merges the DTO's draw, depending on whether it already has an id.
	 */
	public void desaSorteig(MantenimentCausaDto causaDto, DadesUsuari usuari) { desa(causaDto.sorteig); }
	/**
	 * Picks random available candidates from the draw's list, records each one as a selection,
	 * marks both the selection and the candidate as SORTEJAT, and then marks the draw EXECUTAT.
	 */
	public void executaSorteig(MantenimentCausaDto causaDto, DadesUsuari usuari) {
		// The managed copy is written back into the DTO, so the later estat and date changes are
		// tracked and the caller sees them.
		Tdjtbsorteig sorteig = causaDto.sorteig = em.merge(causaDto.sorteig);
		List<Tdjtbcandidat> candidats = llista(Tdjtbcandidat.class, "id.idLlista=?1 and estat='DISPONIBLE'", sorteig.idLlista);
		// The shuffle puts candidates in random order, so the leading n form a random sample.
		Collections.shuffle(candidats);
		// Takes at most numCandidats: with 36 requested and 20 available, all 20 are chosen; with
		// none available, the draw still becomes EXECUTAT with no selections.
		for (Tdjtbcandidat candidat : candidats.subList(0, Math.min(sorteig.numCandidats, candidats.size()))) {
			Tdjtbseleccionat seleccionat = new Tdjtbseleccionat();
			seleccionat.id = new TdjtbseleccionatId(sorteig.idSorteig, candidat.id.numCandidat);
			seleccionat.idLlista = sorteig.idLlista;
			seleccionat.idCiutada = candidat.idCiutada;
			// The candidate is managed, so its SORTEJAT state is saved at commit and it drops out
			// of later DISPONIBLE queries.
			seleccionat.estat = candidat.estat = "SORTEJAT";
			em.persist(seleccionat);
		}
		sorteig.estat = "EXECUTAT";
		sorteig.dataSorteig = new Date();
		// The default AUTO flush mode writes the persisted selections before this query runs, so
		// they are included.
		causaDto.seleccionats = seleccionats(sorteig.idSorteig);
	}
	/**
	 * Marks the draw ANULAT and returns each selected candidate to DISPONIBLE in its list; the
	 * selection rows themselves remain.
	 */
	public void anulaSorteig(Integer idSorteig, DadesUsuari usuari) throws JusticiaBusinessException {
		existent(Tdjtbsorteig.class, idSorteig).estat = "ANULAT";
		for (Tdjtbseleccionat seleccionat : seleccionats(idSorteig))
			obtenirCandidatDesDeLlistaINumCandidat(seleccionat.idLlista, seleccionat.id.numCandidat).estat = "DISPONIBLE";
	}
	/**
	 * Returns the trial, the draw and its selections ordered by numCandidat, in that order;
	 * callers read the array by position.
	 */
	public Object[] obtenirDadesSorteig(TdjtbjudiciId judiciId, Integer idSorteig, DadesUsuari usuari) { return new Object[] { obtenirJudici(judiciId), troba(Tdjtbsorteig.class, idSorteig), seleccionats(idSorteig) }; }
	public Integer obtenirIdCausaPerIdSorteig(int idSorteig) { return (Integer) primer(llista("select idCausa from Tdjtbsorteig where idSorteig=?1", idSorteig)); }
	public void desaSeleccionat(Tdjtbseleccionat seleccionat, DadesUsuari usuari) { em.merge(seleccionat); }
	/**
	 * Changes only the selection row, not the matching candidate in the list.
	 */
	public void modificaEstatDisponible(TdjtbseleccionatId seleccionatId) { troba(Tdjtbseleccionat.class, seleccionatId).estat = "DISPONIBLE"; }
	public void modificaEstatSortejat(TdjtbseleccionatId seleccionatId) { troba(Tdjtbseleccionat.class, seleccionatId).estat = "SORTEJAT"; }
	/**
	 * Array order is the selection, its citizen and its draw.
	 */
	public Object[] obtenirDadesRecusacio(TdjtbseleccionatId seleccionatId, DadesUsuari usuari) { Tdjtbseleccionat seleccionat = troba(Tdjtbseleccionat.class, seleccionatId); return new Object[] { seleccionat, obtenirCiutada(seleccionat.idCiutada), troba(Tdjtbsorteig.class, seleccionatId.idSorteig) }; }
	/**
	 * Merges every selection in the DTO, then sets CONSTITUIT on the copy that merge returns,
	 * which is the instance the commit writes.
	 */
	public void desaJurat(MantenimentCausaDto causaDto, DadesUsuari usuari) {
		for (Object seleccionat : causaDto.seleccionats)
			em.merge(seleccionat);
		em.merge(causaDto.judici).estat = "CONSTITUIT";
	}
	/**
	 * Requires a draw in the DTO ('Cal el sorteig'); seleccionats holds Object[] pairs of
	 * selection and citizen, ordered by numCandidat.
	 */
	public FitxaLlistatSeleccionats obtenirFitxaLlistaSelec(MantenimentCausaDto causaDto, DadesUsuari usuari) throws JusticiaBusinessException {
		FitxaLlistatSeleccionats fitxa = new FitxaLlistatSeleccionats();
		fitxa.sorteig = cal(causaDto.sorteig, "Cal el sorteig");
		fitxa.causa = obtenirCausa(fitxa.sorteig.idCausa);
		fitxa.seleccionats = llista("select s, p from Tdjtbseleccionat s, Tdjtbciutada p where p.idCiutada=s.idCiutada and s.id.idSorteig=?1 order by s.id.numCandidat", fitxa.sorteig.idSorteig);
		return fitxa;
	}
	/**
	 * Deletes the draw's previous record document, if any, and builds a new one listing every
	 * selection, since '.*' matches any state. The new document is DEFINITIU or ESBORRANY
	 * depending on the flag, and the call fails when the draw has no selections.
	 */
	public void generaPDFActaSorteig(MantenimentCausaDto causaDto, DadesUsuari usuari, boolean definitiu) throws JusticiaBusinessException {
		Tdjtbsorteig sorteig = troba(Tdjtbsorteig.class, causaDto.sorteig.idSorteig);
		esborra(troba(Tdjtbdocument.class, sorteig.idDocumentActa));
		sorteig.idDocumentActa = document("ACTA_SORTEIG", definitiu ? "DEFINITIU" : "ESBORRANY", sorteig.idCausa, "Acta del sorteig", linies(causaDto, ".*")).idDocument;
	}
	/**
	 * Requires the draw and then its document to exist, failing with 'Tdjtbsorteig inexistent' or
	 * 'Tdjtbdocument inexistent'.
	 */
	public byte[] baixaPDFActaSorteig(Integer idSorteig, DadesUsuari usuari) throws JusticiaBusinessException { return existent(Tdjtbdocument.class, existent(Tdjtbsorteig.class, idSorteig).idDocumentActa).contingut; }
	public byte[] generaPDFActaJurat(MantenimentCausaDto causaDto, DadesUsuari usuari) throws JusticiaBusinessException {
		// Called only for its check: it throws 'Cap seleccionat JURAT' before any document is
		// created unless at least one selection is JURAT.
		linies(causaDto, "JURAT");
		// The record lists both JURAT and SUPLENT selections; any earlier record stays stored and
		// only the trial's link moves to the new document.
		Tdjtbdocument acta = document("ACTA_JURAT", "GENERAT", causaDto.sorteig.idCausa, "Acta del jurat", linies(causaDto, "JURAT|SUPLENT"));
		// Loads the trial by the DTO's id, so the link is set on a managed entity.
		troba(Tdjtbjudici.class, causaDto.judici.id).idDocumentActa = acta.idDocument;
		return acta.contingut;
	}
	public byte[] baixaPDFActaJurat(TdjtbjudiciId judiciId, DadesUsuari usuari) throws JusticiaBusinessException { return existent(Tdjtbdocument.class, existent(Tdjtbjudici.class, judiciId).idDocumentActa).contingut; }

	/**
	 * Sends the document's name and content as a request, stores the returned id and marks the
	 * merged copy PENDENT_SIGNATURA.
	 */
	public void enviaDocASignar(Integer idDocument, DadesUsuari usuari) throws JusticiaBusinessException { peticio(existent(Tdjtbdocument.class, idDocument)).estat = "PENDENT_SIGNATURA"; }
	/**
	 * Cancels the outgoing request only when one was recorded; the document becomes ANULAT either
	 * way and keeps its idPeticio.
	 */
	public void anulaSignaturaDocument(DadesUsuari usuari, Integer idDocument) throws JusticiaBusinessException {
		Tdjtbdocument document = existent(Tdjtbdocument.class, idDocument);
		if (document.idPeticio != null)
			clientSSE.anulaPeticio(document.idPeticio);
		document.estat = "ANULAT";
	}
	public void anulaSignaturaDocument(Integer idUnitat, DadesUsuari usuari, Integer idDocument) throws JusticiaBusinessException {
		// Rejects the call with 'El document és d'una altra unitat' when the document's unit,
		// taken from the document or its cause, differs from idUnitat.
		comprova(!idUnitat.equals(obtenirUnitatDocument(existent(Tdjtbdocument.class, idDocument))), "El document és d'una altra unitat");
		anulaSignaturaDocument(usuari, idDocument);
	}
	/**
	 * Needs a recorded request ('El document no té petició'); after cancelling it, the document
	 * drops the id and returns to GENERAT so it can be sent again.
	 */
	public void anulaPeticioSse(Integer idDocument, DadesUsuari usuari) throws JusticiaBusinessException {
		Tdjtbdocument document = existent(Tdjtbdocument.class, idDocument);
		clientSSE.anulaPeticio(cal(document.idPeticio, "El document no té petició"));
		document.idPeticio = null;
		document.estat = "GENERAT";
	}
	public void anulaPeticioSseNotOfi(Integer idDocument, Integer idLlista, DadesUsuari usuari) throws JusticiaBusinessException { anulaPeticioSse(idDocument, usuari); }
	/**
	 * Copies the signed bytes over the content only when signat is true, then merges and sets the
	 * given state.
	 */
	public void realitzarTractamentPeticioFinalitzada(DadesPeticioDTO peticio, Tdjtbdocument document, String estat, boolean signat) {
		if (signat)
			document.contingut = peticio.documentSignat;
		modificaEstat(document, estat);
	}
	public Tdjtbdocument obtenirDocumentPeticio(String idPeticio) { return primer(llista(Tdjtbdocument.class, "idPeticio=?1", idPeticio)); }
	public void modificaEstat(Tdjtbdocument document, String estat) { em.merge(document).estat = estat; }
	/**
	 * Only a document in ERROR moves back to GENERAT; documents in any other state are left as
	 * they are.
	 */
	public void reintentaDocument(Integer idDocument) { actualitza("update Tdjtbdocument set estat='GENERAT' where idDocument=?1 and estat='ERROR'", idDocument); }
	/**
	 * Removes the document only when it belongs to idUnitat; for another unit nothing happens and
	 * no error is raised.
	 */
	public void eliminaDocument(Integer idDocument, Integer idUnitat, DadesUsuari usuari) {
		Tdjtbdocument document = troba(Tdjtbdocument.class, idDocument);
		if (idUnitat.equals(obtenirUnitatDocument(document)))
			em.remove(document);
	}
	public byte[] baixaPDFDocument(String idDocument, DadesUsuari usuari) throws JusticiaBusinessException { return existent(Tdjtbdocument.class, Integer.valueOf(idDocument)).contingut; }
	public byte[] baixaPdf(String idDocument, DadesUsuari usuari) throws JusticiaBusinessException { return baixaPDFDocument(idDocument, usuari); }
	public Object obtenirUnitatDelDocument(Tdjtbdocument document) throws JusticiaBusinessException { return existent(Tdjvwunitat.class, obtenirUnitatDocument(document)); }
	/**
	 * The document's own idUnitat wins; otherwise the unit of its cause is used.
	 */
	public Integer obtenirUnitatDocument(Tdjtbdocument document) { return document.idUnitat != null ? document.idUnitat : obtenirCausa(document.idCausa).idUnitat; }
	/**
	 * Creates an ANULACIO document whose lines are the original document's name, the cause as
	 * numCausa/anyCausa and the request text, sends it at once and returns the new request id.
	 */
	public String altaClientPeticioSignaturaAnulada(DadesUsuari usuari, Tdjtbdocument document, Tdjtbcausa causa, String solicitud) { return peticio(document("ANULACIO", "PENDENT_SIGNATURA", causa.idCausa, "Anul·lació", Arrays.asList(document.nom, causa.numCausa + "/" + causa.anyCausa, solicitud))).idPeticio; }
	public void generaPeticioSignaturaDocumentAnulat(Tdjtbdocument document) { peticio(document); }

	/**
	 * Collects, for the document's list, its candidate cards ordered by numCandidat, its unit and
	 * its existing NOTIFICACIO documents. Map.of rejects null values, so a missing unit throws
	 * NullPointerException.
	 */
	public Map obtenirInformacioGeneraNotificacionsIntern(Tdjtbdocument document, String usuari) throws JusticiaBusinessException {
		Tdjtbllista llista = existent(Tdjtbllista.class, document.idLlista);
		return Map.of("llista", llista, "candidats", fitxes("x.id.idLlista=?1", llista.idLlista), "unitat", troba(Tdjvwunitat.class, llista.idUnitat), "notificacions", documents(llista.idLlista, "NOTIFICACIO", null));
	}
	public Map obtenirInformacioGeneraOficisIntern(Tdjtbdocument document, String usuari) throws JusticiaBusinessException { return obtenirInformacioGeneraNotificacionsIntern(document, usuari); }
	/**
	 * Creates one NOTIFICACIO for each candidate with the citizen's name, address, the unit name
	 * and dades rendered by Arrays.toString, such as [a, b]; returns the number of candidates.
	 */
	public int generaNotificacionsIntern(Map informacio, Tdjtbdocument document, Object[] dades) {
		Tdjvwunitat unitat = (Tdjvwunitat) informacio.get("unitat");
		List<FitxaCandidat> fitxes = (List) informacio.get("candidats");
		for (FitxaCandidat fitxa : fitxes) {
			Tdjtbdocument notificacio = document("NOTIFICACIO", "GENERAT", null, "Notificació", Arrays.asList(fitxa.ciutada.nom + " " + fitxa.ciutada.cognoms, fitxa.adreca.adreca, unitat.nom, Arrays.toString(dades)));
			// Set after desa has made the notification managed, so these links are saved at
			// commit.
			notificacio.idLlista = document.idLlista;
			notificacio.idUnitat = unitat.idUnitat;
			notificacio.idCiutada = fitxa.ciutada.idCiutada;
		}
		return fitxes.size();
	}
	public int generaOficisIntern(Map informacio, Tdjtbdocument document, Object[] dades) {
		// Creates one OFICI document whose lines are the CSV rows of every candidate, and always
		// returns 1.
		document("OFICI", "GENERAT", null, "Ofici", generaCSV(informacio, document, dades)).idLlista = document.idLlista;
		return 1;
	}
	public List generaCSV(Map informacio, Tdjtbdocument document, Object[] dades) { return csv((List) informacio.get("candidats")); }
	/**
	 * For each notification, fetches the CSV row of its citizen within its list, then stores all
	 * rows as one CSV_NOTIFICACIONS document; returns the row count.
	 */
	public int generaNotificacionsCSV(List notificacions) {
		List<String> linies = new ArrayList<>();
		for (Tdjtbdocument notificacio : (List<Tdjtbdocument>) notificacions)
			linies.addAll(csv(fitxes("x.id.idLlista=?1 and x.idCiutada=?2", notificacio.idLlista, notificacio.idCiutada)));
		// The PDF rendered from the rows is replaced by the rows joined with newlines, encoded in
		// the platform default charset.
		document("CSV_NOTIFICACIONS", "GENERAT", null, "Notificacions", linies).contingut = String.join("\n", linies).getBytes();
		return linies.size();
	}
	/**
	 * The summary starts with an empty PDF, whose content is then replaced by the supplied bytes.
	 */
	public void generaResumNotificacions(byte[] contingut, Integer idLlista, DadesUsuari usuari) {
		Tdjtbdocument resum = document("RESUM_NOTIFICACIONS", "GENERAT", null, "Resum de notificacions", List.of());
		resum.idLlista = idLlista;
		resum.contingut = contingut;
	}
	/**
	 * Picks the list's most recent summary by highest idDocument.
	 */
	public byte[] obtenirResumNotificacions(Integer idLlista, DadesUsuari usuari) throws JusticiaBusinessException { return cal(primer(llista(Tdjtbdocument.class, "idLlista=?1 and tipus='RESUM_NOTIFICACIONS' order by idDocument desc", idLlista)), "Resum inexistent").contingut; }
	/**
	 * The summary's lines are the names of the list's OFICI documents.
	 */
	public void generaResumOficis(Integer idLlista, DadesUsuari usuari) { document("RESUM_OFICIS", "GENERAT", null, "Resum d'oficis", llista("select nom from Tdjtbdocument where idLlista=?1 and tipus='OFICI'", idLlista)).idLlista = idLlista; }
	public byte[] baixaPDFResumNotificacio(String idDocument, DadesUsuari usuari) throws JusticiaBusinessException { return baixaPDFDocument(idDocument, usuari); }
	public byte[] baixaPDFNotificacio(String idDocument, DadesUsuari usuari) throws JusticiaBusinessException { return baixaPDFDocument(idDocument, usuari); }
	/**
	 * A null filter estat merges notifications in every state; pages are copied in idDocument
	 * order.
	 */
	public void baixaPDFNotificacions(Integer idLlista, ImprimirNotificacionsFiltreDto filtre, DadesUsuari usuari, OutputStream sortida) { unir(documents(idLlista, "NOTIFICACIO", filtre.estat), sortida); }
	/**
	 * Only offices whose list's unit has this codi are merged; for any other codi the output gets
	 * no pages.
	 */
	public void baixaPDFOficis(Integer idLlista, String codi, DadesUsuari usuari, OutputStream sortida) { unir(llista(Tdjtbdocument.class, "idLlista=?1 and tipus='OFICI' and exists (from Tdjtbllista l, Tdjvwunitat u where l.idLlista=?1 and u.idUnitat=l.idUnitat and u.codi=?2)", idLlista, codi), sortida); }
	/**
	 * Bulk delete limited to the given list and to states other than SIGNAT and ENVIAT; otherwise
	 * nothing is deleted and no error is raised.
	 */
	public void eliminaDocumentNotificacions(Integer idDocument, Integer idLlista, DadesUsuari usuari) { actualitza("delete from Tdjtbdocument where idDocument=?1 and idLlista=?2 and estat not in ('SIGNAT', 'ENVIAT')", idDocument, idLlista); }
	public void eliminaDocumentOficis(Integer idDocument, Integer idLlista, DadesUsuari usuari) { eliminaDocumentNotificacions(idDocument, idLlista, usuari); }
	public List obtenirNotificacionsPdtEnviar(int idLlista) { return documents(idLlista, "NOTIFICACIO", "SIGNAT"); }

	/**
	 * Asks the remote service for each delivery's state and merges only deliveries whose state
	 * differs; returns how many changed.
	 */
	public int realitzarProcesObtencioEstatsPEE(List enviaments, String usuari) {
		int canviats = 0;
		for (TdjtbestatEnviament enviament : (List<TdjtbestatEnviament>) enviaments) {
			String estat = clientSFC.estat(enviament.idPEE);
			if (!estat.equals(enviament.estat)) {
				em.merge(enviament).estat = estat;
				canviats++;
			}
		}
		return canviats;
	}
	/**
	 * Refreshes every ENVIAT delivery while holding the SEMAFOR_PEE semaphore; returns -1 without
	 * doing anything when the semaphore is already taken.
	 */
	public int realitzarProcesObtencioEstatsPEEViaProcesCronificat() {
		if (!semaforBloquejar("SEMAFOR_PEE"))
			return -1;
		try {
			// Stored in DATA_ULTIMA_EXECUCIO as Date.toString text.
			desaDataUltimaExecucio(new Date().toString());
			return realitzarProcesObtencioEstatsPEE(llista(TdjtbestatEnviament.class, "estat='ENVIAT'"), null);
		} finally {
			semaforDesbloquejar("SEMAFOR_PEE");
		}
	}

	/**
	 * A null id gives null instead of reaching em.find, which rejects null keys.
	 */
	private <T> T troba(Class<T> classe, Object id) { return id == null ? null : em.find(classe, id); }
	/**
	 * The error text uses the simple class name, for example 'Tdjtbdocument inexistent'.
	 */
	private <T> T existent(Class<T> classe, Object id) throws JusticiaBusinessException { return cal(troba(classe, id), classe.getSimpleName() + " inexistent"); }
	private <T> T cal(T valor, String missatge) throws JusticiaBusinessException { comprova(valor == null, missatge); return valor; }
	private void comprova(boolean error, String missatge) throws JusticiaBusinessException {
		if (error)
			throw new JusticiaBusinessException(missatge);
	}
	private boolean buit(String text) { return text == null || text.isEmpty(); }
	/**
	 * An entity with an identifier is merged and the managed copy is returned; one without is
	 * persisted and the same instance, now managed, is returned. Callers that need later changes
	 * tracked must keep the returned object.
	 */
	private <T> T desa(T entitat) {
		if (em.getEntityManagerFactory().getPersistenceUnitUtil().getIdentifier(entitat) != null)
			return em.merge(entitat);
		em.persist(entitat);
		return entitat;
	}
	/**
	 * Skips null, so callers can pass the result of troba directly.
	 */
	private void esborra(Object entitat) {
		if (entitat != null)
			em.remove(entitat);
	}
	/**
	 * Binds the arguments in order to ?1, ?2 and so on; each argument needs a matching ?n in the
	 * query.
	 */
	private <Q extends Query> Q consulta(Q consulta, Object... parametres) {
		for (int i = 0; i < parametres.length; i++)
			consulta.setParameter(i + 1, parametres[i]);
		return consulta;
	}
	/**
	 * Builds 'from <EntityName> x where ...', so conditions use the alias x, and the entity name
	 * must equal the class's simple name.
	 */
	private <T> List<T> llista(Class<T> classe, String condicio, Object... parametres) { return consulta(em.createQuery("from " + classe.getSimpleName() + " x where " + condicio, classe), parametres).getResultList(); }
	private List llista(String jpql, Object... parametres) { return consulta(em.createQuery(jpql), parametres).getResultList(); }
	private <T> T primer(List<T> llista) { return llista.isEmpty() ? null : llista.get(0); }
	private int actualitza(String jpql, Object... parametres) { return consulta(em.createQuery(jpql), parametres).executeUpdate(); }
	/**
	 * Prefix match on numCausa, where a null number becomes '%' and matches all; newest year
	 * first, then by number.
	 */
	private TypedQuery<Tdjtbcausa> causes(CercaCausaFiltreDto filtre, Integer idUnitat) { return consulta(em.createQuery("from Tdjtbcausa where idUnitat=?1 and numCausa like ?2 order by anyCausa desc, numCausa", Tdjtbcausa.class), idUnitat, Objects.toString(filtre.numCausa, "") + "%"); }
	private List<Tdjtbseleccionat> seleccionats(Integer idSorteig) { return llista(Tdjtbseleccionat.class, "id.idSorteig=?1 order by id.numCandidat", idSorteig); }
	/**
	 * Fills the card from the candidate's idCiutada; address and phone are the first match, or
	 * null when there is none.
	 */
	private <T extends FitxaCandidat> T fitxa(T fitxa, Tdjtbcandidat candidat) {
		fitxa.candidat = candidat;
		fitxa.ciutada = obtenirCiutada(candidat.idCiutada);
		fitxa.adreca = obtenirAdrecaPerIdCiutada(candidat.idCiutada);
		fitxa.telefon = obtenirTelefonPerIdCiutada(candidat.idCiutada);
		return fitxa;
	}
	/**
	 * condicio must use the alias x, and an order by numCandidat is appended, so it cannot carry
	 * its own order by.
	 */
	private List fitxes(String condicio, Object... parametres) {
		List fitxes = new ArrayList();
		for (Tdjtbcandidat candidat : llista(Tdjtbcandidat.class, condicio + " order by x.id.numCandidat", parametres))
			fitxes.add(fitxa(new FitxaCandidat(), candidat));
		return fitxes;
	}
	/**
	 * estats is a regular expression matched against the whole state, so 'JURAT|SUPLENT' accepts
	 * exactly those two values. Each line reads 'numCandidat dni estat', and 'Cap seleccionat'
	 * plus the pattern is thrown when nothing matches.
	 */
	private List<String> linies(MantenimentCausaDto causaDto, String estats) throws JusticiaBusinessException {
		List<String> linies = new ArrayList<>();
		for (Tdjtbseleccionat seleccionat : seleccionats(causaDto.sorteig.idSorteig))
			if (seleccionat.estat.matches(estats))
				linies.add(seleccionat.id.numCandidat + " " + obtenirCiutada(seleccionat.idCiutada).dni + " " + seleccionat.estat);
		comprova(linies.isEmpty(), "Cap seleccionat " + estats);
		return linies;
	}
	/**
	 * Renders the title and lines to PDF and saves a new document through desa; the returned
	 * entity is managed, so callers may keep setting fields.
	 */
	private Tdjtbdocument document(String tipus, String estat, Integer idCausa, String titol, List<?> linies) {
		Tdjtbdocument document = new Tdjtbdocument();
		document.tipus = tipus;
		document.estat = estat;
		document.idCausa = idCausa;
		document.nom = titol;
		document.contingut = pdf(titol, linies);
		return desa(document);
	}
	/**
	 * Writes one ';'-separated row per card: numCandidat;dni;nom;cognoms;adreca;codiPostal;town
	 * name, with the town fetched by a native query for each row.
	 */
	private List<String> csv(List<FitxaCandidat> fitxes) {
		List<String> linies = new ArrayList<>();
		for (FitxaCandidat fitxa : fitxes)
			linies.add(String.join(";", "" + fitxa.candidat.id.numCandidat, fitxa.ciutada.dni, fitxa.ciutada.nom, fitxa.ciutada.cognoms, fitxa.adreca.adreca, fitxa.adreca.codiPostal, obtenirNomPoblacio(fitxa.adreca.codiProvincia, fitxa.adreca.codiPoblacio)));
		return linies;
	}
	/**
	 * A null estat matches every state; results come in idDocument order.
	 */
	private List<Tdjtbdocument> documents(Integer idLlista, String tipus, String estat) { return llista(Tdjtbdocument.class, "idLlista=?1 and tipus=?2 and (?3 is null or estat=?3) order by idDocument", idLlista, tipus, estat); }
	/**
	 * Appends every page of each stored PDF to one document written to sortida; unreadable content
	 * aborts with EJBException.
	 */
	private void unir(List<Tdjtbdocument> documents, OutputStream sortida) {
		Document pdf = new Document();
		PdfCopy copia = new PdfCopy(pdf, sortida);
		pdf.open();
		try {
			for (Tdjtbdocument document : documents) {
				PdfReader lector = new PdfReader(document.contingut);
				for (int pagina = 1; pagina <= lector.getNumberOfPages(); pagina++)
					copia.addPage(copia.getImportedPage(lector, pagina));
			}
		} catch (IOException e) {
			throw new EJBException(e);
		}
		pdf.close();
	}
	/**
	 * Stores the request id returned by the service and merges; callers work on the returned
	 * managed copy.
	 */
	private Tdjtbdocument peticio(Tdjtbdocument document) {
		document.idPeticio = clientSSE.enviaPeticio(document.nom, document.contingut);
		return em.merge(document);
	}
	/**
	 * Writes a title paragraph, then one paragraph per line, where a null line prints as 'null'.
	 */
	private byte[] pdf(String titol, List<?> linies) {
		ByteArrayOutputStream sortida = new ByteArrayOutputStream();
		Document pdf = new Document();
		PdfWriter.getInstance(pdf, sortida);
		pdf.open();
		pdf.add(new Paragraph(titol));
		for (Object linia : linies)
			pdf.add(new Paragraph("" + linia));
		pdf.close();
		return sortida.toByteArray();
	}
}
