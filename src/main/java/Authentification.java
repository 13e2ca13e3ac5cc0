/*
 * Runs an interactive console that keeps user names and passwords in a map and applies commands
 * such as "add bob secret", "auth bob secret", "del bob" or "quit" to it. main reads and splits
 * each line, then dispatches to ajouter, authentifier or supprimer. Each of these checks whether
 * the name is present and prints the outcome instead of returning it.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class Authentification
{
  private Map<String, String> dictionnaire;

  public void ajouter(String nom, String motDePasse)
  {
    // Null from get means the name is absent, because only tokens from split, which are never
    // null, are stored.
    if (dictionnaire.get(nom) != null)
      System.out.println("L'utilisateur '" + nom + "' existe déjà.");
    else
    {
      dictionnaire.put(nom, motDePasse);
      System.out.println("Utilisateur ajouté.");
    }
  }

  public void authentifier(String nom, String motDePasse)
  {
    if (dictionnaire.get(nom) == null)
      System.out.println("L'utilisateur '" + nom + "' n'existe pas.");
    else if (!dictionnaire.get(nom).equals(motDePasse))
      System.out.println("Le mot de passe est incorrect.");
    else
      System.out.println("L'utilisateur '" + nom + "' est authentifié.");
  }

  public void supprimer(String nom)
  {
    if (dictionnaire.get(nom) == null)
      System.out.println("L'utilisateur '" + nom + "' n'existe pas.");
    else
    {
      dictionnaire.remove(nom);
      System.out.println("L'utilisateur '" + nom + "' a été supprimé");
    }
  }

  public Authentification()
  {
    dictionnaire = new HashMap<String, String>();
  }

  public static void main(String[] arg)
  {
    Authentification authentification = new Authentification();
    BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
    // Starting from an empty string lets the loop test pass before any line has been read.
    String commande = "";

    while (!commande.equals("quit"))
    {
      System.out.print("> ");
      try
      {
        // Splitting on single spaces ignores extra tokens, so "add bob secret x" still works. A
        // missing token, as in "add bob", throws ArrayIndexOutOfBoundsException, which the handler
        // below turns into a message before the loop prompts again.
        // The end of input, where readLine returns null, ends the console as "quit" does.
        String ligne = reader.readLine();
        String[] parties = (ligne == null ? "quit" : ligne).split(" ");
        commande = parties[0];

        if (commande.equals("add"))
        {
          authentification.ajouter(parties[1], parties[2]);
        }
        else if (commande.equals("auth"))
        {
          authentification.authentifier(parties[1], parties[2]);

        }
        else if (commande.equals("del"))
        {
          authentification.supprimer(parties[1]);

        }
        else if (commande.equals("quit"))
        {
        }
        else
          System.out.println("Commande non reconnue.");
      }
      catch (IOException e)
      {
        System.err.println("Erreur de la console");
      }
      catch (ArrayIndexOutOfBoundsException e)
      {
        System.err.println("Erreur d'arguments");
      }
    }
  }
}
