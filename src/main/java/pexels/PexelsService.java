package pexels;

import be.Continuation;

import og.z_2;

import qg.f_2;
import qg.i_2;
import qg.t_2;

import talvirix.notas.networking.models.PhotoData;

/**
 * PexelsService
 *
 * Define los endpoints de la API de Pexels.
 */
public interface PexelsService {
    @f_2("search")
    Object searchPhotos(@i_2("Authorization") String apiKey, @t_2("query") String query,
                        @t_2("per_page") int perPage, @t_2("page") int page,
                        Continuation<? super z_2<PhotoData>> continuation);

    @f_2("curated")
    Object curatedPhotos(@i_2("Authorization") String apiKey, @t_2("per_page") int perPage,
                         @t_2("page") int page,
                         Continuation<? super z_2<PhotoData>> continuation);

    public static abstract class PexelsServiceDefaults {
        /**
         * Bit 1 of mask is never checked here. Bit 2 resets perPage to 15 and bit 4 resets page to
         * 1. Mask 6 sends 15 and 1 whatever was passed, and mask 0 sends the caller's values.
         */
        public static Object curatedPhotosWithDefaults(PexelsService pexelsService, String apiKey, int perPage, int page, Continuation continuation, int mask, Object marker) {
            // A non-null marker always throws before any request is made.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: curated");
            }
            if ((mask & 2) != 0) {
                perPage = 15;
            }
            if ((mask & 4) != 0) {
                page = 1;
            }
            return pexelsService.curatedPhotos(apiKey, perPage, page, continuation);
        }

        /**
         * Here query comes before perPage, so the bits move to 4 and 8. Mask 12 gives 15 per page
         * on page 1.
         */
        public static Object searchPhotosWithDefaults(PexelsService pexelsService, String apiKey, String query, int perPage, int page, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: search");
            }
            if ((mask & 4) != 0) {
                perPage = 15;
            }
            if ((mask & 8) != 0) {
                page = 1;
            }
            return pexelsService.searchPhotos(apiKey, query, perPage, page, continuation);
        }
    }
}
