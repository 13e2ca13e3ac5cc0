/*
 * Drives the Authentification console end to end by feeding it scripted commands through System.in
 * and comparing everything it prints. Each test goes through console, which puts byte-array
 * streams in place of standard input, output and error before calling main. restaurer puts the
 * original streams back after each test, so later tests and the runner see the real ones. The
 * expected strings show the protocol: a "> " prompt comes before each line read, and the session
 * ends on quit or at end of input.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;

public class AuthentificationTest
{
  private final InputStream entreeOrigine = System.in;
  private final PrintStream sortieOrigine = System.out;
  private final PrintStream erreurOrigine = System.err;
  /**
   * Collects System.err across every console call in one test; JUnit creates a new instance for
   * each test, so it starts empty each time.
   */
  private final ByteArrayOutputStream erreur = new ByteArrayOutputStream();

  // Runs the console on the given lines as a user would type them; returns what it printed on
  // System.out and keeps System.err in erreur.
  private String console(String lignes)
  {
    ByteArrayOutputStream sortie = new ByteArrayOutputStream();
    System.setIn(new ByteArrayInputStream(lignes.getBytes(StandardCharsets.UTF_8)));
    System.setOut(new PrintStream(sortie, true, StandardCharsets.UTF_8));
    System.setErr(new PrintStream(erreur, true, StandardCharsets.UTF_8));
    Authentification.main(new String[0]);
    return sortie.toString(StandardCharsets.UTF_8);
  }

  @After
  public void restaurer()
  {
    System.setIn(entreeOrigine);
    System.setOut(sortieOrigine);
    System.setErr(erreurOrigine);
  }

  @Test
  public void ajouterRefuseUnNomDejaPresent()
  {
    assertEquals("> Utilisateur ajouté.\n> L'utilisateur 'bob' existe déjà.\n> ",
        console("add bob secret\nadd bob autre\nquit\n"));
  }

  @Test
  public void authentifierVerifieNomEtMotDePasse()
  {
    assertEquals("> Utilisateur ajouté.\n"
        + "> L'utilisateur 'bob' est authentifié.\n"
        + "> Le mot de passe est incorrect.\n"
        + "> L'utilisateur 'alice' n'existe pas.\n> ",
        console("add bob secret\nauth bob secret\nauth bob faux\nauth alice secret\nquit\n"));
  }

  @Test
  public void supprimerRetireLeNomPuisSignaleSonAbsence()
  {
    assertEquals("> Utilisateur ajouté.\n"
        + "> L'utilisateur 'bob' a été supprimé\n"
        + "> L'utilisateur 'bob' n'existe pas.\n"
        + "> L'utilisateur 'bob' n'existe pas.\n> ",
        console("add bob secret\ndel bob\nauth bob secret\ndel bob\nquit\n"));
  }

  @Test
  public void quitArreteLaLecture()
  {
    // Lines after quit are never read, so only the first prompt appears; the second call shows
    // that running out of input also ends the session.
    assertEquals("> ", console("quit\nadd bob secret\n"));
    assertEquals("> Utilisateur ajouté.\n> ", console("add bob secret\n"));
  }

  @Test
  public void commandeInconnueEtArgumentManquantLaissentLaConsoleContinuer()
  {
    // The back-to-back "> > " shows that add with only a name prints nothing on standard output;
    // its message goes to standard error and is checked below.
    assertEquals("> Commande non reconnue.\n> > Utilisateur ajouté.\n> ",
        console("bonjour\nadd bob\nadd bob secret\nquit\n"));
    assertEquals("Erreur d'arguments\n", erreur.toString(StandardCharsets.UTF_8));
  }
}
