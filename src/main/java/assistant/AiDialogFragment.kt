/*
 * Each tap on search trims the entered text and runs the DAO's search on the IO dispatcher. It
 * then hides the progress bar and lists one line per match, or a fixed message when none match.
 */
package assistant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.binding.SearchResultBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import talvirix.notas.R
import talvirix.notas.database.NoteDatabase

/** The assistant: finds the notes whose title or text holds what the user asks for. */
class AiDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SearchResultBinding.bind(inflater.inflate(R.layout.search_result, container, false))
        binding.progress.visibility = View.GONE
        binding.btnSearch.setOnClickListener {
            val query = binding.edtSearch.text.toString().trim()
            if (query.isEmpty()) return@setOnClickListener
            binding.progress.visibility = View.VISIBLE
            val dao = NoteDatabase.getInstance(requireContext()).noteDao()
            // Tied to the view's lifecycle, so a view destroyed mid-search cancels the coroutine
            // and the binding is not touched afterwards.
            viewLifecycleOwner.lifecycleScope.launch {
                val notes = withContext(Dispatchers.IO) { dao.search(query) }
                binding.progress.visibility = View.GONE
                // A note with an empty title is listed by the first 40 characters of its text.
                binding.txtResult.text = if (notes.isEmpty()) getString(R.string.assistant_nothing_found)
                else notes.joinToString("\n") { it.title.ifEmpty { it.text.take(40) } }
            }
        }
        return binding.root
    }
}
